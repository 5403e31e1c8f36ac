/*
 * Builds each endpoint URL by appending a path to the SDK base, which is itself appended to the
 * host.
 */
package api;

public class ApiUrls {
    public static final String BASE_HOST = "https://api.affiliate.example";
    public static final String SDK_BASE_URL = BASE_HOST+"/vsp/sdk2";

    //生成推广链接
    public static final String GEN_CPS_URL = SDK_BASE_URL+"/genCpsUrl";
    //检查是否授权
    public static final String CHECK_AUTH_URL = SDK_BASE_URL+"/checkAuth";
}
