/*
 * Lazily created singleton that sends JSON records to an Aliyun Log Service project and logstore.
 * asyncUploadLog wraps one record in its own group and posts it at once. addLog gathers records in
 * the shared listGroup buffer, and postList sends that buffer as one request and then clears it.
 * Both send paths build the LOGClient on first use through initLog with the application context.
 * Upload callbacks pass their results as Messages to a Handler, which logs success or failure. A
 * message with what 1530101 swaps the source tag used by groups created after it.
 */
package com.vellevan.base.dot.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.SLSLog;
import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.LogGroup;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;
import com.vellevan.base.BaseNjiaApplication;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

public class DotLogUtil {


  /**
   * Message codes used by the upload callbacks. The Handler switches on them to choose the failure
   * or success log line.
   */
  private static final int HANDLER_MESSAGE_UPLOAD_FAILED = 9;
  private static final int HANDLER_MESSAGE_UPLOAD_SUCCESS = 10;
  /**
   * 服务地址
   */
  private String endpoint = "mobile-data-acquisition.cn-hangzhou.log.aliyuncs.com";
  /**
   * 创建Project 的名字
   */
  private String project = "mobile-data-acquisition";
  /**
   * 创建的Logstore的名字
   */
  private String logStore = "mobile";
  /**
   * Stays null until initLog runs. Both send paths call initLog lazily when they find it null.
   */
  private LOGClient logClient;
  /**
   * Source tag for each new LogGroup. It is read when a group is created, so changing it does not
   * affect a group already being filled.
   */
  private String source_ip = "fenxiang_source";
  /**
   * Batch buffer shared by addLog and postList. Null means nothing is buffered.
   */
  private LogGroup listGroup;

  private DotLogUtil() {
    logStore = "mobile";
  }

  /**
   * Creates the instance on the first call and returns that same instance on every later call.
   */
  public static DotLogUtil getInstance() {
    if (instance == null) {
      instance = new DotLogUtil();
    }
    return instance;
  }

  public static DotLogUtil instance;

  /**
   * Uses the no-argument Handler constructor, so it binds to the Looper of the thread that first
   * calls getInstance. Results are delivered on that thread.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case HANDLER_MESSAGE_UPLOAD_FAILED: {
          if (msg.obj != null) {
            Log.i("日志记录失败:", msg.obj.toString());
          }
          break;
        }
        case HANDLER_MESSAGE_UPLOAD_SUCCESS: {
          if (msg.obj != null) {
            Log.i("日志记录成功:\n", msg.obj.toString());
          }
          break;
        }
        // With this what value, msg.obj must be a String, or the cast throws. Groups created
        // afterwards carry the new source.
        case 1530101: {
          source_ip= (String) msg.obj;
          break;
        }
        default:
          super.handleMessage(msg);
      }
    }
  };

  /**
   * Builds the credential provider and client settings, then stores a new LOGClient that every
   * later upload reuses.
   */
  public void initLog(Context context) {
    // SLS 授权类
    PlainTextAKSKCredentialProvider credentialProvider = new PlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID","YOUR_ACCESS_KEY_SECRET");
    ClientConfiguration conf = new ClientConfiguration();
    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
    conf.setSocketTimeout(15 * 1000); // socket超时15秒
    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
    conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
    // Turns off the SDK's cachable option for this client.
    conf.setCachable(false);
    conf.setConnectType(ClientConfiguration.NetworkPolicy.WWAN_OR_WIFI);
    SLSLog.enableLog(); // log打印在控制台
    logClient = new LOGClient(context, endpoint, credentialProvider, conf);
  }

  /**
   * Sends one JSON record as a group of its own, with topic "fenxiang_topic" and the current
   * source_ip. The listGroup buffer is not touched.
   */
  public void asyncUploadLog(JSONObject json) {
    LogGroup group = new LogGroup("fenxiang_topic", source_ip);

    com.aliyun.sls.android.sdk.model.Log log = new com.aliyun.sls.android.sdk.model.Log();
    // The whole JSON object is stored as a single string under the key "content", not as one field
    // per JSON key.
    log.PutContent("content", json.toString());
    group.PutLog(log);
    // Also prints the record locally under the tag DOT_LOG, whether or not the upload later
    // succeeds.
    Logger.t("DOT_LOG").json(json.toString());
    try {
      // The request is built before the client check, so a LogException from building it ends in
      // the catch below and nothing is sent.
      PostLogRequest request = new PostLogRequest(project, logStore, group);
      if (logClient == null) {
        //初始化
        initLog(BaseNjiaApplication.getApplication());
        //如果初始化失败，不上传结果
        if (logClient == null) {
          return;
        }
      }
      // The post is asynchronous, and neither outcome is handled here. Each callback forwards its
      // result to the Handler as a Message.
      logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
        @Override
        public void onSuccess(PostLogRequest request, PostLogResult result) {
          Message msg = Message.obtain(handler);
          msg.what = HANDLER_MESSAGE_UPLOAD_SUCCESS;
          // On success the message carries the posted group rendered as a JSON string, which the
          // Handler prints.
          msg.obj = request.mLogGroup.LogGroupToJsonString();
          msg.sendToTarget();
        }

        @Override
        public void onFailure(PostLogRequest request, LogException exception) {
          Message msg = Message.obtain(handler);
          msg.what = HANDLER_MESSAGE_UPLOAD_FAILED;
          // On failure the message carries the exception text. If that text is null, the Handler
          // logs nothing.
          msg.obj = exception.getMessage();
          msg.sendToTarget();
        }
      });
    } catch (LogException e) {
      // The record is dropped after the stack trace is printed, with no retry.
      e.printStackTrace();
    }
  }
  /*采集日志数据*/
  /**
   * 这种方式会把需要发送的日志先缓存在内存中，
   * 调用postList时一次性发送。
   * 添加日志
   */
  public void addLog(JSONObject json) {
    // The buffer takes the source_ip that holds when its first record is added, and keeps it for
    // the whole batch.
    if(listGroup==null){
      listGroup=new LogGroup("fenxiang_topic", source_ip);
    }

    com.aliyun.sls.android.sdk.model.Log listLog = new com.aliyun.sls.android.sdk.model.Log();
    listLog.PutContent("content", json.toString());
    // Records pile up until postList runs; the buffer has no size cap.
    listGroup.PutLog(listLog);
  }

  /**
   * 提交日志
   */
  public void postList() {
    // With nothing buffered, no request is made.
    if (listGroup == null) {
      return;
    }
    // The buffer is detached before upload, so addLog calls made during the post start a new
    // batch. This batch is not put back if the client can't be created or the post fails.
    LogGroup addGroup = listGroup;
    listGroup = null;
    try {
      PostLogRequest request = new PostLogRequest(project, logStore, addGroup);
      if (logClient == null) {
        //初始化
        initLog(BaseNjiaApplication.getApplication());
        //如果初始化失败，不上传结果
        if (logClient == null) {
          return;
        }
      }
      // Callbacks behave exactly as in asyncUploadLog and report through the same Handler.
      logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
        @Override
        public void onSuccess(PostLogRequest request, PostLogResult result) {
          Message msg = Message.obtain(handler);
          msg.what = HANDLER_MESSAGE_UPLOAD_SUCCESS;
          msg.obj = request.mLogGroup.LogGroupToJsonString();
          msg.sendToTarget();
        }

        @Override
        public void onFailure(PostLogRequest request, LogException exception) {
          Message msg = Message.obtain(handler);
          msg.what = HANDLER_MESSAGE_UPLOAD_FAILED;
          msg.obj = exception.getMessage();
          msg.sendToTarget();
        }
      });
    } catch (LogException e) {
      e.printStackTrace();
    }
  }

}
