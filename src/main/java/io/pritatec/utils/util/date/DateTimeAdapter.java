/*
 * Gson adapter that writes a DateTime as yyyy-MM-dd HH:mm:ss text and reads it back through
 * DateTime.parseDateTime.
 */
package io.pritatec.utils.util.date;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.pritatec.utils.util.StringUtils;

import java.lang.reflect.Type;

public class DateTimeAdapter implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    @Override
    public JsonElement serialize(DateTime obj, Type theType, JsonSerializationContext context) {
        return new JsonPrimitive(DateTime.formatDateTime(obj));
    }

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateStr = json.getAsString();
        DateTime theDate = null;
        // Strings rejected by StringUtils.anyBlank, and one-character strings, yield a null
        // DateTime without reaching the parser.
        if (StringUtils.anyBlank(dateStr) || dateStr.length() == 1) {
            return null;
        }
        // Everything else is parsed by the shared formatter, which reads the time in the default
        // zone it was created with.
        theDate = DateTime.parseDateTime(dateStr);
        return theDate;
    }

}
