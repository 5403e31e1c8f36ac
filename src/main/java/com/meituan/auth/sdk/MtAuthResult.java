/*
 * Outcome that handleCallback fills through the package-private setters and passes to onSuccess.
 * errCode and errMsg are set but have no getters here, and ticketJson stays null unless both a
 * ticket and a stored code verifier were present.
 */
package com.meituan.auth.sdk;

public class MtAuthResult {

   private String code;
   private int errCode;
   private String errMsg;
   private String state;
   private String ticket;
   private String ticketJson;


   public String getCode() {
      return code;
   }

   void setCode(String code) {
      this.code = code;
   }

   public String getState() {
      return state;
   }

   void setState(String state) {
      this.state = state;
   }

   void setErrCode(int errCode) {
      this.errCode = errCode;
   }

   void setErrMsg(String errMsg) {
      this.errMsg = errMsg;
   }

   public String getTicket() {
      return ticket;
   }

   void setTicket(String ticket) {
      this.ticket = ticket;
   }

   public String getTicketJson() {
      return ticketJson;
   }

   void setTicketJson(String ticketJson) {
      this.ticketJson = ticketJson;
   }
}
