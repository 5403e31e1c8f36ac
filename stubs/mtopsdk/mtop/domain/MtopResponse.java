// Stand-in for the Taobao gateway (mtop) response: its data part as JSON.
package mtopsdk.mtop.domain;

import org.json.JSONObject;

public class MtopResponse {
    private JSONObject dataJsonObject;

    public JSONObject getDataJsonObject() { return dataJsonObject; }

    public void setDataJsonObject(JSONObject data) { dataJsonObject = data; }
}
