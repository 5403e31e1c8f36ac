/*
 * Builds Glide RequestOptions through a fluent chain. createOptions returns a fresh builder, and
 * the setters for context, size, placeholder and error return that same builder. setRadius instead
 * hands back a Radius, whose setCornerType returns a CornerTypeM. A chain ends in getOptions,
 * which reads the builder's fields as they are at that moment. The options carry placeholder and
 * error drawables and an override size. A nonzero radius also adds a rounded-corners transform
 * limited to the corners chosen by the CornerType.
 */
package com.vellevan.base.utils.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.vellevan.base.R;
import com.vellevan.base.utils.CommonUtil;

public class GlideHelp {

    	private Context context;
    

    	private Radius radius;

		public GlideHelp setW(int w) {
			this.w = w;
			return this;
		}

		/**
		 * w and h go straight into override(w, h) and stay 0 if never set.
		 */
		private int w;
		private int h;
		/**
		 * Zero means "not set", so getRequestOptions swaps in R.mipmap.image_placeholder for
		 * either resource.
		 */
		private int errorRes;
		private int placeholderRes;

		public static GlideHelp createOptions(){
			return new GlideHelp();
		}

		public GlideHelp setContext(Context context) {
			this.context = context;
			return this;
		}

		/**
		 * Returns the Radius, not the builder, so the chain must continue with setCornerType and
		 * end with getOptions on the CornerTypeM.
		 */
		public Radius setRadius(int radius) {
			this.radius = new Radius(radius);
			return this.radius;
		}

		public GlideHelp setH(int h) {
			this.h = h;
			return this;
		}

		public GlideHelp setErrorRes(int errorRes) {
			this.errorRes = errorRes;
			return this;
		}

		public GlideHelp setPlaceholderRes(int placeholderRes) {
			this.placeholderRes = placeholderRes;
			return this;
		}

		public RequestOptions getOptions(){
			return getRequestOptions();
		}

		private RequestOptions getRequestOptions(){
			

			
			// A missing or zero radius takes the plain branch with no transform. The rounded
			// branch reads radius.cornerTypeM through getRoundedCornersTransform, so setCornerType
			// must be called on this Radius before options are built.
			if (radius!=null&&radius.radius != 0) {
				RoundedCornersTransform transform = new RoundedCornersTransform(context,
						CommonUtil.dip2px(radius.radius));

				transform.setNeedCorner(false,false,false,false);

				return new RequestOptions()
					.placeholder(placeholderRes==0? R.mipmap.image_placeholder:placeholderRes)
					.error(errorRes==0?R.mipmap.image_placeholder:errorRes)
					.override(w, h)
					.transforms(getRoundedCornersTransform());
			}else{
			return new RequestOptions()
					.placeholder(placeholderRes==0? R.mipmap.image_placeholder:placeholderRes)
					.error(errorRes==0?R.mipmap.image_placeholder:errorRes)
					.override(w, h);
			}
		}

		public enum  CornerType{
			NO,
			ALL,
			TOP,
			BOTTOM,
			LEFT,
			RIGHT,
			TOP_LEFT,
			TOP_RIGHT,
			BOTTOM_LEFT,
			BOTTOM_RIGHT,
			DIAGONAL_FROM_TOP_LEFT,
			DIAGONAL_FROM_TOP_RIGHT
		}

		/**圆角类型
		 */
		public class CornerTypeM{
			private CornerType cornerType;
			private CornerTypeM(CornerType cornerType){
				this.cornerType = cornerType;
			}

			/**
			 * Delegates to the outer builder, so the options reflect every field set earlier in
			 * the chain.
			 */
			public RequestOptions getOptions() {
				return GlideHelp.this.getRequestOptions();
			}
		}
		
		public class Radius {
			private int radius;
			private CornerTypeM cornerTypeM;

			public CornerTypeM setCornerType(CornerType cornerType){
				cornerTypeM = new CornerTypeM(cornerType);
				return cornerTypeM;
			}
			Radius(int radius) {
				this.radius = radius;
			}

		}


	/**
	 * Converts the dp radius to pixels, then sets the corner flags from the chosen type. Going by
	 * the single-corner cases, the four arguments are top-left, top-right, bottom-left and
	 * bottom-right. For example, TOP gives (true, true, false, false), and DIAGONAL_FROM_TOP_LEFT
	 * gives (true, false, false, true).
	 */
	private RoundedCornersTransform getRoundedCornersTransform() {

		RoundedCornersTransform transform = new RoundedCornersTransform(context,
				CommonUtil.dip2px(context, radius.radius));

		switch (radius.cornerTypeM.cornerType) {
			case NO:

				transform.setNeedCorner(false, false, false, false);
				break;
			case ALL:

				transform.setNeedCorner(true, true, true, true);
				break;
			case TOP:

				transform.setNeedCorner(true, true, false, false);
				break;
			case BOTTOM:

				transform.setNeedCorner(false, false, true, true);
				break;
			case LEFT:

				transform.setNeedCorner(true, false, true, false);
				break;
			case RIGHT:

				transform.setNeedCorner(false, true, false, true);
				break;
			case TOP_LEFT:

				transform.setNeedCorner(true, false, false, false);
				break;
			case TOP_RIGHT:

				transform.setNeedCorner(false, true, false, false);
				break;
			case BOTTOM_LEFT:

				transform.setNeedCorner(false, false, true, false);
				break;
			case BOTTOM_RIGHT:

				transform.setNeedCorner(false, false, false, true);
				break;

			case DIAGONAL_FROM_TOP_LEFT:
				transform.setNeedCorner(true, false, false, true);
				break;

			case DIAGONAL_FROM_TOP_RIGHT:
				transform.setNeedCorner(false, true, true, false);
				break;
		}

		return transform;
	}
	}
