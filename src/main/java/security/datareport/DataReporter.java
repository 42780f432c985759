/*
 * Sends device data and error logs over RPC. The constructor makes a DefaultRpcClient and builds
 * proxies for DeviceDataService and ErrorLogService from one sdkId config. upload runs ReportTask
 * on a new thread; the task writes the static mLastResult while upload polls that field until it
 * is set or the wait runs out. reportErrorLog calls its service directly on the caller's thread.
 */
package security.datareport;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import rpc.client.DefaultRpcClient;
import rpc.client.RpcClient;
import rpc.client.RpcConfig;

import org.json.JSONException;
import org.json.JSONObject;

import security.common.CommonUtils;
import security.devicedata.rpc.DeviceDataService;
import security.errorlog.rpc.ErrorLogService;

public final class DataReporter implements DataReportClient {
    public static DataReporter INSTANCE = null;
    public RpcClient client = null;
    public ErrorLogService errorLogService = null;
    public DeviceDataService deviceDataService = null;
    /**
     * Static and shared between the ReportTask thread, which writes it, and upload, which polls
     * it. Two uploads running at once would read each other's results.
     */
    public static DataReportResult mLastResult = null;
    public DataReporter(Context context, String sdkId) {
        // 创建RpcClient
        client = new DefaultRpcClient(context);

        // 基于sdkId生成配置
        RpcConfig serviceMeta = new RpcConfig();
        serviceMeta.setSdkId(sdkId);

        // 创建ServiceProxy
        errorLogService = client.getRpcProxy(ErrorLogService.class, serviceMeta);
        deviceDataService = client.getRpcProxy(DeviceDataService.class, serviceMeta);
    }

    // 单例模式
    public synchronized static DataReporter getInstance(Context context, String sdkId) {
        // After the first call, the context and sdkId passed in are ignored and the first instance
        // is returned.
        if (null == INSTANCE) {
            INSTANCE = new DataReporter(context, sdkId);
        }
        return INSTANCE;
    }

    public static DeviceDataService getDeviceDataService( DataReporter reporter) {
        return reporter.deviceDataService;
    }

    public static DataReportResult getLastResult() {
        return mLastResult;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        mLastResult = result;
        return result;
    }

    @Override
    public final DataReportResult upload(DataReportRequest reportRequest) throws InterruptedException {
        DataReportResult dataReportResult=null;
        // Without the proxy no request is sent, and the method returns whatever mLastResult
        // already held.
        if (deviceDataService != null) {
            // 发送请求
            mLastResult = null;
            ReportTask task = new ReportTask(this, reportRequest);
            new Thread(task).start();
          
            // 等待返回结果
            for (int i = 300000; null == mLastResult && i >= 0; i -= 50) {
                Thread.sleep(50);
            }          
        }
        dataReportResult=mLastResult;
        return dataReportResult;
    }

    @Override
    public final boolean reportErrorLog(String log) throws JSONException {
        boolean bRet = false;
        // A blank log returns false without any RPC call.
        if (CommonUtils.isBlank(log)) {
            return false;
        }

        // 判断是否被初始化
        if (null != errorLogService) {
            // 发送请求
            String result = null;
            try {
                CommonUtils.prepareLog(log);
                // Any Throwable from preparing or sending is swallowed, so result stays null and
                // the method returns false.
                result = errorLogService.collect(); // 错误日志收集
            } catch (Throwable e) {
            }

            if (!CommonUtils.isBlank(result)) {
                // The reply must be JSON with a boolean "success" field; if the key is missing,
                // JSONObject.get throws JSONException to the caller.
                bRet = (Boolean) (new JSONObject(result)).get("success");
            }
        }

        return bRet;
    }
}
