/*
 * Gson adapter that writes a Date as its yyyy-MM-dd string and reads such strings back through
 * Date.parseDate.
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

/**
 * 使 Gson 正确识别 Date 对象
 *
 */
public class DateAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {

    @Override
    public JsonElement serialize(Date obj, Type theType, JsonSerializationContext context) {
        return new JsonPrimitive(Date.formatDate(obj));
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String dateStr = json.getAsString();
        Date theDate = null;
        // Strings rejected by StringUtils.anyBlank, and one-character strings, yield a null Date
        // instead of a parse attempt.
        if (StringUtils.anyBlank(dateStr) || dateStr.length() == 1) {
            return null;
        }
        // Any other text goes to Date.parseDate, so malformed input escapes as
        // IllegalArgumentException rather than JsonParseException.
        theDate = Date.parseDate(dateStr);
        return theDate;
    }

}
