/*
 * Wraps one shared Jackson ObjectMapper that ignores unknown JSON properties and uses ISO 8601
 * dates; the read and write helpers turn failures into null, so callers check for null rather than
 * catch.
 */
package jp.talveren.leaderboard.internal;

import android.util.Log;

import java.io.IOException;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.TypeFactory;
import org.codehaus.jackson.map.util.ISO8601DateFormat;
import org.codehaus.jackson.type.JavaType;

public class JsonMapper {

    private static final String TAG = "LBSDK.JsonMapper";

    public static ObjectMapper sObjectMapper;

    /**
     * Must run before getTypeFactory or any read or write, since they all use sObjectMapper, which
     * stays null until then; calling it again replaces the mapper.
     */
    public static void initialize() {
        sObjectMapper = new ObjectMapper();
        // We don't care about unknown properties during json deserialization.
        sObjectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Dates are read and written in ISO8601 format.
        sObjectMapper.setDateFormat(new ISO8601DateFormat());
    }

    public static TypeFactory getTypeFactory() {
        return sObjectMapper.getTypeFactory();
    }

    public static String writeValueAsString(Object object) {
        String data = null;
        try {
            data = sObjectMapper.writeValueAsString(object);
        } catch (IOException e) {
            // Serialization failure yields null.
        }
        return data;
    }

    public static <T> T readValue(String data, Class<T> clz) {
        T t = null;
        try {
            t = sObjectMapper.readValue(data, clz);
        } catch (Exception e) {
            Log.w(TAG, "read value from json error: ", e);
        }
        return t;
    }

    /**
     * Unlike the Class overload, which catches every exception, this one catches only IOException,
     * so other runtime errors reach the caller; a JSON literal null also yields null.
     */
    public static <T> T readValue(String data, JavaType type) {
        T t = null;
        try {
            t = sObjectMapper.readValue(data, type);
        } catch (IOException e) {
            Log.w(TAG, "read value from json error: ", e);
        }
        return t;
    }

}
