/*
 * A singleton helper for the home screen. It builds the four tab fragments, works out a banner
 * height from the screen width, sends a pasted TKL code to a conversion endpoint, maps shop-type
 * keys to icons, and records a click event. Every method first passes its arguments to PatchProxy,
 * and when the redirect reports the call as supported, the redirect's result replaces the method
 * body. A TKL code flows from showTKLDialog, through the POST request, into ConvertTklCallback,
 * and on success into openTKLDialog, which needs the given context to be an Activity.
 */
package com.brisalin.android.activity.home.help;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Point;
import android.support.v4.app.Fragment;

import com.lzy.okgo.model.Response;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.fragment.FindFragment;
import com.brisalin.android.activity.me.fragment.MeFragment;
import com.brisalin.android.activity.super_in.fragment.PrivateShowWindowFragment;
import com.brisalin.android.activity.vip.fragment.VipFragment;
import com.brisalin.android.analytics.EventBuilder;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.CopyTKLDialog;
import com.brisalin.android.model.LinkMobel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainHelp {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static MainHelp instance;

    /**
     * Creates the single instance lazily on the first call, and later calls return the same
     * object; the constructor is private, so this is the only way to obtain one.
     */
    public static MainHelp getInstens() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2092, new Class[0], MainHelp.class);
        if (proxy.isSupported) {
            return (MainHelp) proxy.result;
        }
        if (instance == null) {
            instance = new MainHelp();
        }
        return instance;
    }

    private MainHelp() {
    }

    /**
     * Builds a new list on each call, with a fresh PrivateShowWindowFragment, while the other
     * three come from their getInstance methods; list order sets tab positions 0 to 3.
     */
    public List<Fragment> getFragmentList() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2093, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<Fragment> arrayList = new ArrayList();
        arrayList.add(new PrivateShowWindowFragment());
        arrayList.add(VipFragment.getInstance());
        arrayList.add(FindFragment.getInstance());
        arrayList.add(MeFragment.getInstance());
        return arrayList;
    }

    /**
     * The width is screen width minus 24dp, divided by 7 and then times 3, in integer steps, so it
     * rounds down before scaling: with a width of 1080 and dp2px(24) at 72, (1080 - 72) / 7 = 144,
     * and 144 * 3 = 432.
     */
    public int getBannerHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2094, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        Point point = CommonUtils2.getScreenSize(NPlusApplication.getInstance());
        // An unknown screen size yields 0 instead of a computed height.
        return point != null ? ((point.x - CommonUtils2.dp2px(24.0f)) / 7) * 3 : 0;
    }

    /** Handles the result of converting a TKL code into a link. */
    static class ConvertTklCallback extends JsonCallback<ResponseData<ListData<LinkMobel>>> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Used for toasts and string lookup, and passed to openTKLDialog, which casts it to
         * Activity.
         */
        final Context context;

        ConvertTklCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onSuccess(Response<ResponseData<ListData<LinkMobel>>> response) {
            if (!PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2100, new Class[]{Response.class}, Void.TYPE).isSupported) {
                // A missing data object, a missing list or an empty list all end in the same hint
                // toast, and no dialog opens.
                if (response.body().getData() == null || response.body().getData().getList() == null || response.body().getData().getList().size() < 1) {
                    ToastUtils.show(this.context, this.context.getString(R.string.hint_tkl));
                    return;
                }
                // Only the first converted link is used, and any further items are ignored.
                MainHelp.getInstens().openTKLDialog(this.context, ((LinkMobel) response.body().getData().getList().get(0)).getResultValue());
            }
        }

        @Override
        public void onError(Response<ResponseData<ListData<LinkMobel>>> response) {
            if (!PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 2101, new Class[]{Response.class}, Void.TYPE).isSupported) {
                // The base JsonCallback handling runs first, and then the exception message is
                // shown as a toast.
                super.onError(response);
                ToastUtils.show(this.context, CommonUtils2.safeString(response.getException().getMessage()));
            }
        }
    }

    /**
     * Despite its name, this only posts the code under the key "tkl"; the dialog appears later,
     * from ConvertTklCallback, and only if the reply holds at least one link.
     */
    public void showTKLDialog(Context context, String str) {
        if (!PatchProxy.proxy(new Object[]{context, str}, this, changeQuickRedirect, false, 2095, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            Map hashMap = new HashMap();
            hashMap.put("tkl", str);
            HttpHelp.getInstance().requestPost(context, Urls.URL_CONVERT_TKL, hashMap, new ConvertTklCallback(context));
        }
    }

    public void openTKLDialog(Context context, String str) {
        if (!PatchProxy.proxy(new Object[]{context, str}, this, changeQuickRedirect, false, 2096, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            CopyTKLDialog dialog = CopyTKLDialog.newInstance(str);
            // The cast means the context must be an Activity, and the dialog goes through the
            // framework FragmentManager, not the support one.
            FragmentTransaction beginTransaction = ((Activity) context).getFragmentManager().beginTransaction();
            beginTransaction.add(dialog, "CopyTKLDialog");
            // commitAllowingStateLoss lets the commit run even after the activity has saved its
            // state, at the cost of the dialog possibly not being restored.
            beginTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * The icon is chosen by ShopTypeEnums from both the shop key and the int argument together.
     */
    public int getIcom(String str, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, Integer.valueOf(i)}, this, changeQuickRedirect, false, 2097, new Class[]{String.class, Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return ShopTypeEnums.Companion.queryEnumByKeyAndJdSale(str, i).getIcon();
    }

    public boolean isXMYP(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 2098, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return ShopTypeEnums.Companion.isXMYP(str);
    }

    public void dot(int i, int i2) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, this, changeQuickRedirect, false, 2099, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            // Sends pageno as an integer but operation as a string.
            new EventBuilder().event("click_app_register").put("pageno", Integer.valueOf(i)).put("operation", i2 + "").send();
        }
    }
}
