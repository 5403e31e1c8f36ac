/*
 * Log record for one monitoring event, adding the event name, JSON data and extension, app and
 * device details to the base fields. toString dumps these fields by reflection for debug output.
 */
package com.dalrevex.sdk.log;

import java.lang.reflect.Field;

/**
 * Monitor
 */
public class LMonitorParam extends LBaseParam {

    /**
     * 事件名
     * eg:load_time_profile
     */
    
    public String monitor_name;

    /**
     * 事件数据，json格式
     */
    
    public String monitor_data;

    /**
     * 事件扩展数据
     * 业务相关数据，或其他扩展数据json格式
     */
    
    public String monitor_ext;

    /**
     * 应用类型
     */
    
    public String app_type;

    /**
     * 注册app平台
     */
    
    public String app_platform;

    /**
     * 事件的时间
     */
    
    public String monitor_time;

    /**
     * These share names with fields in LBaseParam and so hide them: a reference typed as
     * LMonitorParam reads these, which start null, not the values the base constructor filled.
     */
    public String app_name;

    public String app_version;

    public String latitude;

    public String longitude;

    public String mars_cid;

    public String model;

    public String network;

    public String os_version;

    public String rom;

    public String user_id;

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // getDeclaredFields returns only fields declared on the runtime class itself, so inherited
        // base fields are left out of the dump.
        Field[] fields = this.getClass().getDeclaredFields();
        buffer.append(this.getClass().getSimpleName()).append("{");
        for (int i = 0; i < fields.length; i++) {
            try {
                buffer.append(fields[i].getName()).append("=").append(fields[i].get(this)).append(",");
                // Breaks the line after every tenth field: i = 9 gives 10 % 10 == 0. A trailing
                // comma stays before the closing brace.
                if( (i+1) %10 ==0){
                    buffer.append("\n");
                }
            }catch (IllegalAccessException e) {
            }
        }
        buffer.append("}//end ").append(this.getClass().getSimpleName());
        return buffer.toString();
    }

}
