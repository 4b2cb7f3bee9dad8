/*
 * Checks that JsonSerializer.parseObject fills a generic ApiResponse: the wire name msg lands in
 * the message field, and the string list lands in data.
 */
package app.json;

import static org.junit.Assert.assertEquals;

import app.response.ApiResponse;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.junit.Test;

public class JsonSerializerTest {
    @Test
    public void readsTheServerEnvelopeByItsWireNames() {
        ApiResponse<List<String>> r = new JsonSerializer().parseObject(
                "{\"code\":1000,\"msg\":\"ok\",\"data\":[\"a\",\"b\"]}",
                new TypeToken<ApiResponse<List<String>>>() {}.getType());
        assertEquals(1000, r.code);
        assertEquals("ok", r.message);
        assertEquals("b", r.data.get(1));
    }
}
