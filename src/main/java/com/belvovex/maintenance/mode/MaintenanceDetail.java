/*
 * Holds one maintenance record: lift and using-unit details, a nested sign-in object and the list
 * of items recorded at sign-out. Besides plain getters and setters, getMaintenanceType and
 * getMaintenanceContentType turn the code strings in type and maintainType into display labels.
 * Each compares the stored String against "1", "2" and "3" and falls back to a default label for
 * anything else. Each calls equals on its field directly, so that field must be set before the
 * method is called.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

import java.util.List;

public class MaintenanceDetail extends BaseModel<MaintenanceDetail>
{
    private String maintainCode; // 维保单号

    private String endMaintenanceUnit; // 结束保养单位

    private String maintainType; // 维保内容类别 1 扶梯人行道 2 液压电梯 3 杂物电梯 其他 曳引电梯

    private String type; // 维保内容类型 1 季度保养 2 半年保养 3 年度保养 其他 例行保养

    private String loginName; // 账号登录姓名

    /**
     * The next maintenance time is kept as raw text, and nothing here parses or validates it.
     */
    private String nextTime; // 下次保养时间

    private String phonenumber; // 联系电话

    private String useName; // 使用单位名称

    private String useNumber; // 使用单位电梯编号

    private String projectName; // 项目名称

    private String deviceCode; // 设备编号

    private String liftName; // 电梯名称

    private String deviceAddress; // 设备安装地址

    /**
     * Floor count and ladder number are Strings, so values that are not numbers pass through
     * unchanged.
     */
    private String floorNumber; // 楼层数

    private String ladderNumber; // 梯号

    private SignOutDetail appMaintenanceSysClockInResponse; // 返回的签到信息

    /**
     * The nested object and this list are null until their setters run, and the setter stores the
     * caller's list reference as given.
     */
    private List<MaintenanceContentRequire> appMaintenanceSignOutProjectResponses; // 签退后的保养内容

    public List<MaintenanceContentRequire> getAppMaintenanceSignOutProjectResponses() {
        return appMaintenanceSignOutProjectResponses;
    }

    public void setAppMaintenanceSignOutProjectResponses(List<MaintenanceContentRequire> appMaintenanceSignOutProjectResponses) {
        this.appMaintenanceSignOutProjectResponses = appMaintenanceSignOutProjectResponses;
    }

    public SignOutDetail getAppMaintenanceSysClockInResponse() {
        return appMaintenanceSysClockInResponse;
    }

    public void setAppMaintenanceSysClockInResponse(SignOutDetail appMaintenanceSysClockInResponse) {
        this.appMaintenanceSysClockInResponse = appMaintenanceSysClockInResponse;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getLadderNumber() {
        return ladderNumber;
    }

    public void setLadderNumber(String ladderNumber) {
        this.ladderNumber = ladderNumber;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public String getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(String useNumber) {
        this.useNumber = useNumber;
    }

    public String getEndMaintenanceUnit() {
        return endMaintenanceUnit;
    }

    public void setEndMaintenanceUnit(String endMaintenanceUnit) {
        this.endMaintenanceUnit = endMaintenanceUnit;
    }

    public String getMaintainCode() {
        return maintainCode;
    }

    public void setMaintainCode(String maintainCode) {
        this.maintainCode = maintainCode;
    }

    /**
     *   其他值 例行保养
     */
    public String getMaintenanceType()
    {
        // Matching uses exact string equality, tested in the order "1", "2", "3". For example,
        // type "2" returns the half-year label, while "4" or " 1" with a leading space returns the
        // routine label. A null type throws NullPointerException at this first equals call.
        if (getType().equals("1"))
        {
            return "季度保养";
        }
        else if (getType().equals("2"))
        {
            return "半年保养";
        }
        else if (getType().equals("3"))
        {
            return "年度保养";
        }
        else
        {
            return "例行保养";
        }
    }

    /**
     * This follows the same scheme on maintainType. "1" gives the escalator and moving-walkway
     * label, "2" the hydraulic label and "3" the dumbwaiter label. Any other non-null value, such
     * as "0", gives the traction lift label, and a null maintainType throws NullPointerException
     * at the first comparison.
     */
    public String getMaintenanceContentType()
    {
        if (getMaintainType().equals("1"))
        {
            return "扶梯人行道";
        }
        else if (getMaintainType().equals("2"))
        {
            return "液压电梯";
        }
        else if (getMaintainType().equals("3"))
        {
            return "杂物电梯";
        }
        else
        {
            return "曳引电梯";
        }
    }
}
