package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Scan and pay (QRScanActivity, ScanAndPayActivity), from the "scanAndPay" seed:
 * - the code check HGSDHGDHS: a UPI payment string (upi://pay?pa=payee@handle&pn=name&am=amount) whose handle is
 *   one the seed knows is a payee: its id, name, amount (whole rupees, else 0) and the payment limits; any other
 *   code is refused;
 * - the payment JDHGGDHGH: an amount of at least minPayAmount costs amount x pointsPerRupee points (the dashboard's
 *   PGGameValuePoints), plus extraCharge below minPayAmountForCharges; with too few points it is refused, else the
 *   cost is debited once (history type "37") and the payment is pending under a new transaction id;
 * - the status poll TRTGFGGSGS (transaction id): pending ("2") until the payment's pollsToSettle-th poll, then
 *   done ("1"); the history row shows it delivered.
 */
public final class ScanAndPayArea implements Area {
    private JsonObject seed;
    private final Map<String, JsonObject> payments = new HashMap<>();
    private int lastTxn = 0;

    @Override
    public void register(Backend backend) {
        seed = backend.state.area("scanAndPay", () -> backend.state.seed("scanAndPay"));
        backend.endpoint("HGSDHGDHS", request -> check(user(backend, request.str("FI7DTI7"), request.str("WR6OQI7")),
                request.str("IU2TRE2")));
        backend.endpoint("JDHGGDHGH", request -> pay(user(backend, request.str("SS2VNC8"), request.str("WB7WXY1")),
                request.str("XD3BNH6"), request.str("KW8MKP8"), request.str("YB1YWY5"), request.str("MV1JZW8")));
        backend.endpoint("TRTGFGGSGS", request -> poll(user(backend, request.str("LS4NLG9"), request.str("WR6OQI7")),
                request.str("XA7QQN2")));
    }

    private static User user(Backend backend, String id, String token) {
        User user = backend.state.user(id);
        return user != null && user.token.equals(token) ? user : null;
    }

    private JsonObject check(User user, String code) {
        if (user == null) return Area.answer(null, "5", "Your session has ended, please log in again.");
        Map<String, String> upi = upi(code);
        if (upi == null) return Area.answer(user, "0", "This QR code is not a UPI payment code.");
        JsonObject answer = Area.answer(user, "1", "");
        answer.addProperty("upiId", upi.get("pa"));
        answer.addProperty("recipientName", upi.getOrDefault("pn", upi.get("pa")));
        answer.addProperty("upiImage", seed.get("upiImage").getAsString());
        answer.addProperty("homeNote", seed.get("homeNote").getAsString());
        answer.addProperty("paymentAmount", whole(upi.get("am")));
        for (String key : new String[] {"minPayAmount", "minPayAmountForCharges", "extraCharge"}) answer.add(key, seed.get(key));
        return answer;
    }

    private JsonObject pay(User user, String upiId, String amountText, String name, String note) {
        if (user == null) return Area.answer(null, "5", "Your session has ended, please log in again.");
        if (upi("upi://pay?pa=" + upiId) == null) return Area.answer(user, "0", "This UPI id is not valid.");
        long amount = Long.parseLong(whole(amountText));
        long min = seed.get("minPayAmount").getAsLong();
        if (amount < Math.max(1, min)) return Area.answer(user, "0", "The minimum amount is \u20b9 " + Math.max(1, min) + ".");
        long cost = amount * seed.get("pointsPerRupee").getAsLong()
                + (amount < seed.get("minPayAmountForCharges").getAsLong() ? seed.get("extraCharge").getAsLong() : 0);
        if (user.points < cost) {
            return Area.answer(user, "0", "You need " + cost + " points for this payment; you have " + user.points + ".");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("txnID", "SP" + (++lastTxn + 100000));
        fields.addProperty("withdraw_type", "10");
        fields.addProperty("amount", String.valueOf(amount));
        fields.addProperty("upiId", upiId);
        fields.addProperty("name", name);
        fields.addProperty("note", note);
        fields.addProperty("paymentFrom", seed.get("paymentPartner").getAsString());
        fields.addProperty("upiImage", seed.get("upiImage").getAsString());
        fields.addProperty("isDeliverd", "0");
        JsonObject row = user.record("37", -cost, "Paid to " + name, fields);
        row.addProperty("userId", user.id);
        row.addProperty("polls", 0);
        payments.put(row.get("txnID").getAsString(), row);
        JsonObject answer = Area.answer(user, "1", "Your payment is being processed.");
        answer.add("txnID", row.get("txnID"));
        answer.add("paymentPartner", row.get("paymentFrom"));
        answer.add("entryDate", row.get("entryDate"));
        answer.addProperty("shareText", "Paid \u20b9" + amount + " to " + name + " (" + upiId + ") with " + cost
                + " points, transaction " + row.get("txnID").getAsString() + ".");
        return answer;
    }

    private JsonObject poll(User user, String txnId) {
        if (user == null) return Area.answer(null, "5", "Your session has ended, please log in again.");
        JsonObject row = payments.get(txnId);
        if (row == null || !row.get("userId").getAsString().equals(user.id)) return Area.answer(user, "0", "No such payment.");
        int polls = row.get("polls").getAsInt() + 1;
        row.addProperty("polls", polls);
        if (polls >= seed.get("pollsToSettle").getAsInt()) row.addProperty("isDeliverd", "1");
        return "1".equals(row.get("isDeliverd").getAsString())
                ? Area.answer(user, "1", "Payment successful.") : Area.answer(user, "2", "Your payment is pending.");
    }

    /** The fields of a UPI payment string whose payee handle the seed knows, or null. */
    private Map<String, String> upi(String code) {
        try {
            URI uri = new URI(code == null ? "" : code.trim());
            if (!"upi".equalsIgnoreCase(uri.getScheme()) || !"pay".equalsIgnoreCase(uri.getHost()) || uri.getRawQuery() == null) return null;
            Map<String, String> fields = new HashMap<>();
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            String payee = fields.getOrDefault("pa", "");
            if (!payee.matches("[A-Za-z0-9._-]{2,256}@[A-Za-z]{2,64}")) return null;
            JsonArray handles = seed.getAsJsonArray("handles");
            for (JsonElement handle : handles) {
                if (handle.getAsString().equalsIgnoreCase(payee.substring(payee.indexOf('@') + 1))) return fields;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /** An amount in whole rupees as text ("0" when there is none or it has paise). */
    private static String whole(String amount) {
        try {
            return new BigDecimal(amount.trim()).stripTrailingZeros().toBigIntegerExact().max(java.math.BigInteger.ZERO).toString();
        } catch (Exception e) {
            return "0";
        }
    }
}
