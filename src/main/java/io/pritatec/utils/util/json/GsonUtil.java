/*
 * Builds Gson instances that know the three date types, map field names to snake_case and parse
 * leniently; one instance that writes null fields is kept, and the fromJson helpers and getGson
 * all use it.
 */
package io.pritatec.utils.util.json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import io.pritatec.utils.util.date.Date;
import io.pritatec.utils.util.date.DateAdapter;
import io.pritatec.utils.util.date.DateTime;
import io.pritatec.utils.util.date.DateTimeAdapter;
import io.pritatec.utils.util.date.DateTimeZone;
import io.pritatec.utils.util.date.DateTimeZoneAdapter;

import java.lang.reflect.Type;

public abstract class GsonUtil {

    private static Gson gson = null;

    static {
        gson =   createGson(true);
        createGson(false);
    }
    
    public static final Gson createGson(boolean sterilize){

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateAdapter());
        builder.registerTypeAdapter(DateTime.class, new DateTimeAdapter());
        builder.registerTypeAdapter(DateTimeZone.class, new DateTimeZoneAdapter());
        // A field named userName is read and written as the key user_name.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        builder.setLenient();
        // With sterilize true, null fields are written as "key": null; otherwise they are left
        // out.
        if(sterilize) builder.serializeNulls();

        return builder.create();
    }

    public static final Gson getGson(){
        return gson;
    }

    public static final <V> V fromJson(String jsonString,Class<V> cl){
        return gson.fromJson(jsonString, cl);
    }
    /**
     * Takes a Type for generic targets such as a parameterized list, which a Class cannot express.
     */
    public static final <V> V fromJson(String json, Type typeOfT){
        return gson.<V>fromJson(json, typeOfT);
    }
    public static final <V> V fromJson(JsonElement json,Class<V> cl){
        return gson.<V>fromJson(json, cl);
    }
}
