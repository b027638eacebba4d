package backend;

import com.google.gson.JsonObject;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contact us (ContactUsActivity), multipart calls with the picked image as "image1":
 * - the feedback HJJFGHFDDF: the screen sends, in this order, the user's email, the feedback, mobile, the history
 *   row it is about (withdrawId), that row's transaction id, the ticket id and a flag ("1": the ticket is marked
 *   solved). Without a ticket id a new ticket is stored with the message and image (and, for a history row of the
 *   user, the row gets the ticket's id as raisedTicketId); with one, the user's ticket takes the new message and
 *   image. Feedback that is empty (and not a mark-solved) is refused;
 * - the ticket details GFHGHGHBGF: the message of one of the user's tickets and its image (a data URL).
 * The tickets are kept by id under the area "contact", each with its image as Base64.
 */
public final class ContactArea implements Area {
    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();

    @Override
    public void register(Backend backend) {
        backend.state.area("contact", () -> tickets);
        backend.endpoint("HJJFGHFDDF", request -> {
            User user = backend.state.user(request.str("BO2ZQE1"));
            if (user == null) return Area.answer(null, "5", "Your session has ended, please log in again.");
            String feedback = request.str("ZB8XEV5") == null ? "" : request.str("ZB8XEV5").trim();
            boolean solved = "1".equals(request.str("SZ1PGF0"));
            if (feedback.isEmpty() && !solved) return Area.answer(user, "0", "Please enter your feedback.");
            String ticketId = request.str("QB0XJG1");
            JsonObject ticket = ticketId == null || ticketId.isEmpty() ? null : tickets.get(ticketId);
            if (ticketId != null && !ticketId.isEmpty() && (ticket == null || !ticket.get("userId").getAsString().equals(user.id))) {
                return Area.answer(user, "0", "No such ticket.");
            }
            if (ticket == null) {
                ticket = new JsonObject();
                ticketId = String.valueOf(5001 + tickets.size());
                ticket.addProperty("id", ticketId);
                ticket.addProperty("userId", user.id);
                ticket.addProperty("email", request.str("OM6XZY3"));
                ticket.addProperty("mobile", request.str("NZ4KOA4"));
                ticket.addProperty("withdrawId", request.str("ZA8MHX9"));
                ticket.addProperty("transactionId", request.str("OF1DKW0"));
                tickets.put(ticketId, ticket);
                long row = request.num("ZA8MHX9");
                if (row >= 1 && row <= user.history.size()) user.history.get((int) row - 1).addProperty("raisedTicketId", ticketId);
            }
            if (!feedback.isEmpty()) ticket.addProperty("message", feedback);
            ticket.addProperty("status", solved ? "solved" : "open");
            if (request.image != null) {
                ticket.addProperty("image", Base64.getEncoder().encodeToString(request.image));
                ticket.addProperty("imageName", request.imageName);
            }
            JsonObject answer = Area.answer(user, "1", solved ? "Your ticket #" + ticketId + " is marked as solved."
                    : "Thank you! Your ticket #" + ticketId + " has been received.");
            answer.addProperty("SUBTicketID", ticketId);
            return answer;
        });
        backend.endpoint("GFHGHGHBGF", request -> {
            User user = backend.state.user(request.str("GM3HFC5"));
            if (user == null) return Area.answer(null, "5", "Your session has ended, please log in again.");
            JsonObject ticket = tickets.get(request.str("KX9VAT5"));
            if (ticket == null || !ticket.get("userId").getAsString().equals(user.id)) return Area.answer(user, "0", "No such ticket.");
            JsonObject answer = Area.answer(user, "1", "");
            answer.add("GETQuery", ticket.get("message"));
            String name = ticket.has("imageName") ? ticket.get("imageName").getAsString().toLowerCase() : "";
            answer.addProperty("photos", !ticket.has("image") ? "" : "data:image/" + (name.endsWith(".png") ? "png" : "jpeg")
                    + ";base64," + ticket.get("image").getAsString());
            return answer;
        });
    }
}
