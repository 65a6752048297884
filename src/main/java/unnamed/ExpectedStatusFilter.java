/*
 * Decides whether a JSON error payload carries a status code listed in expectedCodes.
 * isExpectedError parses the text as a JSON object, retrying once with a closing brace appended,
 * reads its code and response fields, and throws HTTPException for any code outside 200 to 299;
 * that exception is caught and its code is looked up in the list.
 */
package unnamed;

import com.bosch.tt.comprovider.retryer.HTTPException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.List;

public class ExpectedStatusFilter {

    public List<String> expectedCodes;

    public ExpectedStatusFilter(List<String> expectedCodes) {
        this.expectedCodes = expectedCodes;
    }

    public boolean isExpectedError(String data) {

        try {
            JsonObject json = null;
            try {
                json = JsonParser.parseString(data).getAsJsonObject();
            } catch(JsonParseException exception){
                // A payload that lacks its final brace, such as {"code":"404"}, missing the last
                // character, parses on this retry.
                json = JsonParser.parseString(data + "}").getAsJsonObject();
            }

            String code;
            try {
                code = json.get("code").getAsString();
                JsonElement responseElement = json.get("response");
                String response = responseElement.getAsString();
                JsonElement jsonElement = json.get("body");
                if (jsonElement instanceof JsonObject) {
                    JsonObject body = (JsonObject) jsonElement;
                }
            } catch (JsonParseException e) {
                throw new ResponseFormatException(e.getMessage());
            }

            int statusCode = Integer.parseInt(code);
            if(statusCode < 200 || statusCode >= 300) {
                throw new HTTPException(code);
            }

        } catch(Exception ex) {
            if(ex instanceof HTTPException) {
                String code = ((HTTPException) ex).getCode();
                if(expectedCodes.contains(code)) {
                    return true;
                }
            }
        }

        return false;
    }
}
