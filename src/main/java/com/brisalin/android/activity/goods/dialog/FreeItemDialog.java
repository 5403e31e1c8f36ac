/*
 * Lets the user pick one SKU and confirm it. getInstance stores the SKU list and a preselected id
 * in the arguments, and init reads them back. initView wires the close and buy buttons and a tag
 * view whose taps keep exactly one SKU selected. Each click passes through NjiaAspectx before
 * onClick_aroundBody0 either dismisses the dialog or reports the chosen name and id to the
 * BuyClickListener.
 */
package com.brisalin.android.activity.goods.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisalin.android.R;
import com.brisalin.android.activity.goods.view.ItemTagView;
import com.brisalin.android.model.FreeItemSkuModel;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.base.BaseDialogFragment;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//0元购商品规格弹窗
public class FreeItemDialog extends BaseDialogFragment {
    /**
     * Static description of onClick's execution, built once in the static initializer; each click
     * creates a fresh join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private ArrayList<FreeItemSkuModel> skus = null;
    /**
     * Starts as the id given to getInstance. selectSkuName stays null until a tag is tapped, so
     * buying without a tap reports a null name with the original id.
     */
    private String selectSkuId = null;
    private String selectSkuName = null;
    private ItemTagView.TagBaseAdapter adapter = null;
    private ItemTagView itemTagView = null;
    private ImageView close = null;
    private TextView buy = null;
    private BuyClickListener listener = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("FreeItemDialog.java", FreeItemDialog.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.goods.dialog.FreeItemDialog",
                "android.view.View", "view", "", "void"), 87);
    }

    /**
     * The dialog should be created here, because init reads both keys from the arguments and has
     * no fallback if they are absent.
     */
    public static FreeItemDialog getInstance(ArrayList<FreeItemSkuModel> skus,String id){
        FreeItemDialog dialog = new FreeItemDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("BUNDLE_DATA", skus);
        bundle.putString("BUNDLE_SKU_ID", id);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_free_item;
    }

    @Override
    public void init() {
        super.init();
        skus = getArguments().getParcelableArrayList("BUNDLE_DATA");
        selectSkuId = getArguments().getString("BUNDLE_SKU_ID");
    }

    @Override
    public void initView() {
        super.initView();
        itemTagView = rootView.findViewById(R.id.item_tag_view);
        close = rootView.findViewById(R.id.close);
        buy = rootView.findViewById(R.id.buy);
        close.setOnClickListener(this);
        buy.setOnClickListener(this);

        // The adapter is built on the same skus list, so setSelect changes made in itemChange
        // appear once notifyDataSetChanged runs.
        adapter = new ItemTagView.TagBaseAdapter(getContext(), skus);
        itemTagView.setAdapter(adapter);
        itemTagView.setItemClickListener(new ItemTagView.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                itemChange(position);
            }
        });
    }

    /**
     * Marks the tapped index as selected, clears every other item, and copies that SKU's id and
     * spec text. An index outside the list clears every item and leaves the previous selection
     * fields as they were.
     */
    private void itemChange(int index) {
        for (int i=0 ;i<skus.size();i++){
            if (i==index){
                skus.get(i).setSelect(true);
                selectSkuId = skus.get(i).getSkuId();
                selectSkuName = skus.get(i).getSpecInfo();
            }else {
                skus.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    static final void onClick_aroundBody0(FreeItemDialog dialog, View v, JoinPoint point) {
        // The parent class's onClick runs first on every click.
        dialog.super$onClick(v);
        switch (v.getId()){
            case R.id.close:
                dialog.dismiss();
                break;
            case R.id.buy:
                // With no listener set, buy does nothing and the dialog stays open.
                if (dialog.listener != null){
                    dialog.listener.skuClick(dialog.selectSkuName,dialog.selectSkuId);
                    dialog.dismiss();
                }
                break;
        }
    }

    // The click is handed to NjiaAspectx, which runs onClick_aroundBody0 through the closure
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, point};
            aspectx.onClick(new FreeItemDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void setBuyClickListener(BuyClickListener listener){
        this.listener = listener;
    }

    /**
     * Casts the Throwable to the inferred type parameter and throws it, so checked exceptions
     * raised inside the aspect leave onClick unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static onClick_aroundBody0 a way to reach the parent onClick, which a static
     * method cannot call through super.
     */
    private void super$onClick(View v) {
        super.onClick(v);
    }

    public interface BuyClickListener{
        public void skuClick(String skuName,String skuId);
    }
}
