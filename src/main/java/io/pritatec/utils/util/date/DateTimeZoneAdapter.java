/*
 * Gson adapter that writes a DateTimeZone as offset-bearing text and reads it back through
 * DateTimeZone.parseDateTimeZone.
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

public class DateTimeZoneAdapter implements JsonDeserializer<DateTimeZone>, JsonSerializer<DateTimeZone> {

    @Override
    public JsonElement serialize(DateTimeZone obj, Type theType, JsonSerializationContext context) {
        return new JsonPrimitive(DateTimeZone.formatDateTimeZone(obj));
    }

    @Override
    public DateTimeZone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateStr = json.getAsString();
        DateTimeZone theDate = null;
        // Strings rejected by StringUtils.anyBlank, and one-character strings, map to a null
        // DateTimeZone rather than being parsed.
        if (StringUtils.anyBlank(dateStr) || dateStr.length() == 1) {
            return null;
        }
        // Offsets in the text decide the instant here, so two strings with different offsets can
        // give equal values.
        theDate = DateTimeZone.parseDateTimeZone(dateStr);
        return theDate;
    }

}
