/*
 * Callback given to MeHelp.cleanCache. Whatever string it delivers is shown as the right text of
 * the activity's cleanCachingView, reached through the parent listener.
 */
package com.brisalin.android.activity.me;

import com.brisalin.android.activity.me.help.MeHelp;

class PersonalInfoActivity$19$CacheCallback implements MeHelp.CallBack<String> {
	final PersonalInfoActivity$19 parent;

	PersonalInfoActivity$19$CacheCallback(PersonalInfoActivity$19 parent) {
		this.parent = parent;
	}

	@Override
	public void call(String cache) {
		this.parent.activity.cleanCachingView.setRightText(cache);
	}
}
