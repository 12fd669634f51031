/*
 * Wraps an RxJava subscription to a ResponseEntity request and turns its outcome into success or
 * failure callbacks for subclasses. onStart shows progress and reports failure at once when the
 * device is offline. onNext sends code 200 to the onSuccess overloads and every other code to the
 * error handling, which may redirect to the login screen. onError turns exceptions into locally
 * built ResponseEntity codes. The mNoNetReported flag links onStart and onError so an offline
 * failure is reported only once.
 */
package com.quadetro.tlpts.net;

import android.app.Activity;
import android.content.Intent;

import com.quadetro.tlpts.AtyLogin;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.NetworkUtils;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import rx.Subscriber;

public abstract class SubscriberCallBack<T> extends Subscriber<ResponseEntity<T>> {

	private final int ERROR_CODE_NO_LOGIN = 210;

    private final int ERROR_CODE_TOKEN_PAST_DUE = 204;
    private final int ERROR_CODE_TOKEN_NOT_EXIT = 401;
    private final int ERROR_CODE_OTHER_LOGIN = -102;
	
	/**
	 * These three codes are never read from a response. The class sets them on ResponseEntity
	 * objects it builds itself for local failures.
	 */
	private final int ERROR_CODE_OTHER_EXCEPTION = 1000;
	private final int ERROR_CODE_NO_NET = 1001;
	private final int ERROR_CODE_NET_CONNECT_EXCEPTION = 1002;
    private final int ERROR_CODE_NO_SHOP = 410;
	/**
	 * May be null, in which case no progress indicator is shown or hidden.
	 */
	private ProgressControlInterface mProgressControlInterface;
    private boolean mNoNetReported;

    /**
     * Weak, so a pending request does not keep the Activity alive. It stays null unless the
     * Activity constructor is used, and then the login redirect is skipped.
     */
    private WeakReference<Activity> mActivityWeakReference;

    public SubscriberCallBack(){
    }

    public SubscriberCallBack(Activity activity, ProgressControlInterface progressControlInterface) {
        mProgressControlInterface = progressControlInterface;
        mActivityWeakReference = new WeakReference<>(activity);
    }

    public SubscriberCallBack(ProgressControlInterface progressControlInterface) {
        mProgressControlInterface = progressControlInterface;
    }

    /**
     * Runs on code 200 when data is non-null. The data is cast unchecked to T.
     */
    protected void onSuccess(final T response) {
    }

    /**
     * Runs on every code-200 response, after whichever of the other two overloads applied.
     */
    protected void onSuccess(ResponseEntity<T> response) {
    }

    protected void onSuccess() {
    }

    /**
     * For example, code 200 with null data calls onSuccess() and then onSuccess(entity).
     */
    @Override
    public void onNext(ResponseEntity subBaseData) {

        if (subBaseData.getCode() == 200) {
            if (subBaseData.getData() != null) {
                onSuccess((T) subBaseData.getData());
            } else {
                onSuccess();
            }
                    onSuccess(subBaseData);

        } else{
            handleParticularErrorMessage(subBaseData);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (mProgressControlInterface != null) {
            mProgressControlInterface.showProgress();
        }
        // The failure is reported here, but the subscription stays active. mNoNetReported keeps a
        // later onError from reporting it again.
        if (!NetworkUtils.isNetworkAvailable(ClassApplication.getAppContext())) {
            ResponseEntity subBaseData = new ResponseEntity<>();
            subBaseData.setCode(ERROR_CODE_NO_NET);
            subBaseData.setMsg("网络未连接");
            mNoNetReported = true;
            onNetFailure(subBaseData);
            onFailure(subBaseData);
            onCompleted();
        }
    }

    @Override
    public void onCompleted() {
        // RxJava does not call onCompleted after onError, so the failure paths in this class call
        // it themselves to hide the progress indicator.
        if (mProgressControlInterface != null) {
            mProgressControlInterface.hideProgress();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A request already reported as offline in onStart is not reported a second time.
        if (NetworkUtils.isNetworkAvailable(ClassApplication.getAppContext())) {
            ResponseEntity subBaseData = new ResponseEntity<>();
            try {
                // Rethrows the exception so the catch clauses below can sort it by type.
                throw (Exception) e;
            } catch (SocketTimeoutException exception) {
                exception.printStackTrace();
                subBaseData.setCode(ERROR_CODE_NET_CONNECT_EXCEPTION);
                subBaseData.setMsg("网络连接异常");
                onNetFailure(subBaseData);
            } catch (SSLHandshakeException exception) {
                exception.printStackTrace();
                subBaseData.setCode(ERROR_CODE_NET_CONNECT_EXCEPTION);
                subBaseData.setMsg("网络连接异常");
                onNetFailure(subBaseData);

            } catch (Exception exception) {
                exception.printStackTrace();

                LogUtil.e("ah   SubscriberCallBack  onError == " + e.getMessage());
                subBaseData.setCode(ERROR_CODE_OTHER_EXCEPTION);
                subBaseData.setMsg("服务器异常");
            }
            onFailure(subBaseData);
            onCompleted();
        } else if (!mNoNetReported) {
            ResponseEntity subBaseData = new ResponseEntity<>();
            subBaseData.setCode(ERROR_CODE_NO_NET);
            subBaseData.setMsg("网络未连接");
            onNetFailure(subBaseData);
            onFailure(subBaseData);
            onCompleted();
        }
    }

    /**
     * Optional hook for network-level failures only. onFailure still runs afterwards.
     */
    protected void onNetFailure(ResponseEntity subBaseData){

    }


    private void handleParticularErrorMessage(ResponseEntity subBaseData) {

        // login-related codes or a token error message send the user back to the login screen
        boolean needLogin;
        switch (subBaseData.getCode()) {

            case ERROR_CODE_NO_LOGIN:
            case ERROR_CODE_OTHER_LOGIN:
            case ERROR_CODE_TOKEN_PAST_DUE:
            case ERROR_CODE_TOKEN_NOT_EXIT:
            case -101:
            case -103:
            case -104:
                needLogin = true;
                break;
            default:
                needLogin = "token错误".equals(subBaseData.getMsg());
                break;
        }

        if (needLogin) {
            // The redirect needs an Activity that was supplied and has not been collected.
            if (mActivityWeakReference != null) {
                Activity activity = mActivityWeakReference.get();
                if (activity != null) {
                    // The stored user preferences are cleared before the login screen starts. The
                    // current Activity is then finished so it is removed from the back stack.
                    SharedPreferenceUtil.clearUserPreferences();
                    activity.startActivity(new Intent(activity, AtyLogin.class));
                    activity.finish();
                }
            }
        }
        // onFailure runs for every non-200 code, even after a login redirect.
        onFailure(subBaseData);
    }

    protected abstract void onFailure(ResponseEntity subBaseData);

}
