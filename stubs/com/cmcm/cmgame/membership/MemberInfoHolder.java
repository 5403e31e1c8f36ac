// Stands in for the mini-game SDK's membership state. No membership service: nobody is a member.
package com.cmcm.cmgame.membership;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;

public class MemberInfoHolder {
    public static MemberInfoRes getMemberInfo() {
        return null;
    }
}
