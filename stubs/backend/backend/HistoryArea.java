package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The point histories (PointHistoryScreen, ReferPointFragment, ReferUserFragment: YUTYETY) and the payment
 * details of a withdraw or pay row (SDDFDFDD). Every list is read from User.history, newest first, ten rows a
 * page: a history type lists the rows recorded under it; type "0", the wallet's "Point History", lists every
 * row that moved points. A row's id is its place in User.history, counted from 1. SDDFDFDD answers the
 * payment fields a row was recorded with (withdraw_type "10", txnID, isDeliverd, amount, discountAmount,
 * emailID, paymentFrom, mobileNo, upiImage).
 * The page's rows go under GETWalletList and again under GETDATA, the two names the history screens read.
 */
public final class HistoryArea implements Area {
    static final int PAGE = 10;

    @Override
    public void register(Backend backend) {
        backend.endpoint("YUTYETY", request -> {
            User user = backend.state.user(request.str("XN1AIW6"));
            if (user == null) return sessionEnded();
            String type = request.str("FE3YVR2") == null ? "0" : request.str("FE3YVR2");
            List<JsonObject> rows = new ArrayList<>();
            for (int i = user.history.size() - 1; i >= 0; i--) {
                JsonObject row = user.history.get(i);
                boolean listed = type.equals("0") ? !"0".equals(row.get("points").getAsString())
                        : type.equals(row.get("historyType").getAsString());
                if (!listed) continue;
                JsonObject copy = row.deepCopy();
                if (!copy.has("id")) copy.addProperty("id", String.valueOf(i + 1));
                // the list shows a row only once it has an image (icone for tasks): none is kept
                for (String image : new String[] {"image", "icone"}) if (!copy.has(image)) copy.addProperty(image, "");
                rows.add(copy);
            }
            long page = Math.max(1, request.num("ZR2NZX8"));
            JsonArray list = new JsonArray();
            for (int i = (int) ((page - 1) * PAGE); i < rows.size() && i < page * PAGE; i++) list.add(rows.get(i));
            JsonObject answer = answer(user);
            answer.add("GETWalletList", list);
            answer.add("GETDATA", list.deepCopy()); // where ReferUserFragment reads its rows
            answer.addProperty("TOTALPGEGET", (rows.size() + PAGE - 1) / PAGE);
            answer.addProperty("THISPAGESHOW", String.valueOf(page));
            return answer;
        });
        backend.endpoint("SDDFDFDD", request -> {
            User user = backend.state.user(request.str("QP3TOW9"));
            if (user == null) return sessionEnded();
            long id = request.num("YP1XJF1");
            JsonObject row = id >= 1 && id <= user.history.size() ? user.history.get((int) id - 1) : null;
            if (row == null || !row.has("withdraw_type") || !"10".equals(row.get("withdraw_type").getAsString())) {
                JsonObject answer = answer(user);
                answer.addProperty("status", "0");
                answer.addProperty("message", "No payment details for this transaction.");
                return answer;
            }
            JsonObject payment = new JsonObject();
            for (String key : new String[] {"isDeliverd", "amount", "discountAmount", "emailID", "paymentFrom", "txnID",
                    "entryDate", "points", "mobileNo"}) {
                if (row.has(key)) payment.add(key, row.get(key));
            }
            JsonObject answer = answer(user);
            answer.add("payment", payment);
            answer.addProperty("upiImage", row.has("upiImage") ? row.get("upiImage").getAsString() : "");
            answer.addProperty("shareText", "Received \u20b9" + str(row, "amount") + " through " + str(row, "paymentFrom")
                    + ", transaction " + str(row, "txnID") + ".");
            return answer;
        });
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }

    /** A status-"1" answer with the user's balance. */
    static JsonObject answer(User user) {
        return Area.answer(user, "1", "");
    }

    /** The answer to a call that names no known user: status "5", which logs the app out. */
    static JsonObject sessionEnded() {
        return Area.answer(null, "5", "Your session has ended. Please log in again.");
    }
}
