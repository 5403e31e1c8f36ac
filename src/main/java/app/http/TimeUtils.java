package app.http;

import com.dalrevex.common.model.BaseParam;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * One request of the union SDK: the form fields of a parameter object (its non-null public fields,
 * a subclass field winning over a parent field of the same name), then the common parameters the
 * object does not set, and the headers to send. The requests carry no headers of their own.
 */
public class TimeUtils {

    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> headers = new HashMap<>();

    public TimeUtils(BaseParam param) {
        this(param, null);
    }

    public TimeUtils(BaseParam param, Map<String, String> commonParam) {
        for (Class<?> c = param == null ? Object.class : param.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers) || params.containsKey(field.getName())) {
                    continue;
                }
                try {
                    Object value = field.get(param);
                    if (value != null) {
                        params.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        if (commonParam != null) {
            for (Map.Entry<String, String> entry : commonParam.entrySet()) {
                params.putIfAbsent(entry.getKey(), entry.getValue());
            }
        }
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
