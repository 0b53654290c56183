/*
 * Holds the detailed record of one lift as a mutable bean. It covers contract term and dates,
 * certificate and effective time, an emergency phone and three contacts with their phone numbers,
 * brand, model, type and several codes. Every accessor passes its field through unchanged, with no
 * checks on dates, phone formats or codes. The one derived value is getElevatorTypeVal. It reads
 * elevatorType through its getter and maps the exact strings "1" to "13" to Chinese type labels,
 * falling back to 客梯 for anything else.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class LiftFileDetail extends BaseModel<LiftFileDetail> {
    /**
     * A primitive int that reads 0 until it is set.
     */
    private int id;
    private String liftName;
    private String contracTterm;
    /**
     * The contract start and end are independent Strings, and no check ensures that the end comes
     * after the start.
     */
    private String contractStartTime;
    private String contractEndTime;
    private String certificateNumber;
    private String effectiveTime;
    private String companySosPhone;
    /**
     * Three contacts are stored as separate name and phone fields, so setting a name never changes
     * its phone, and either one can be null on its own.
     */
    private String personnelName;
    private String personnelPhone;
    private String personnelNameOne;
    private String personnelNameOnePhone;
    private String personnelNameTwo;
    private String personnelNameTwoPhone;
    private String brand;
    private String aidIdentifyCode;
    private String endMaintenanceUnit;
    private String deviceCode;
    private String elevatorModel;
    /**
     * This is the code that getElevatorTypeVal translates. Nothing is cached, so a call to
     * setElevatorType changes the label returned by the next call.
     */
    private String elevatorType;
    private String maintainType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAidIdentifyCode() {
        return aidIdentifyCode;
    }

    public void setAidIdentifyCode(String aidIdentifyCode) {
        this.aidIdentifyCode = aidIdentifyCode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getCompanySosPhone() {
        return companySosPhone;
    }

    public void setCompanySosPhone(String companySosPhone) {
        this.companySosPhone = companySosPhone;
    }

    public String getContracTterm() {
        return contracTterm;
    }

    public void setContracTterm(String contracTterm) {
        this.contracTterm = contracTterm;
    }

    public String getContractEndTime() {
        return contractEndTime;
    }

    public void setContractEndTime(String contractEndTime) {
        this.contractEndTime = contractEndTime;
    }

    public String getContractStartTime() {
        return contractStartTime;
    }

    public void setContractStartTime(String contractStartTime) {
        this.contractStartTime = contractStartTime;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getElevatorModel() {
        return elevatorModel;
    }

    public void setElevatorModel(String elevatorModel) {
        this.elevatorModel = elevatorModel;
    }

    public String getElevatorType() {
        return elevatorType;
    }

    public void setElevatorType(String elevatorType) {
        this.elevatorType = elevatorType;
    }

    public String getEndMaintenanceUnit() {
        return endMaintenanceUnit;
    }

    public void setEndMaintenanceUnit(String endMaintenanceUnit) {
        this.endMaintenanceUnit = endMaintenanceUnit;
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

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public String getPersonnelNameOne() {
        return personnelNameOne;
    }

    public void setPersonnelNameOne(String personnelNameOne) {
        this.personnelNameOne = personnelNameOne;
    }

    public String getPersonnelNameOnePhone() {
        return personnelNameOnePhone;
    }

    public void setPersonnelNameOnePhone(String personnelNameOnePhone) {
        this.personnelNameOnePhone = personnelNameOnePhone;
    }

    public String getPersonnelNameTwo() {
        return personnelNameTwo;
    }

    public void setPersonnelNameTwo(String personnelNameTwo) {
        this.personnelNameTwo = personnelNameTwo;
    }

    public String getPersonnelNameTwoPhone() {
        return personnelNameTwoPhone;
    }

    public void setPersonnelNameTwoPhone(String personnelNameTwoPhone) {
        this.personnelNameTwoPhone = personnelNameTwoPhone;
    }

    public String getPersonnelPhone() {
        return personnelPhone;
    }

    public void setPersonnelPhone(String personnelPhone) {
        this.personnelPhone = personnelPhone;
    }

    /**
     * 梯种编号转名称，未知编号返回客梯
     * @return
     */
    public String getElevatorTypeVal() {
        // This initial value is the fallback. Any code outside "1" to "13", such as "0" or "14",
        // keeps it. So do "01" and " 1", because matching is exact and whitespace counts, and so
        // does a missing elevatorType.
        String val ="客梯";
        // A switch on a null String throws NullPointerException, so null is first turned into "".
        // Since "" matches no case, the fallback label is returned instead.
        switch (getElevatorType() == null ? "" : getElevatorType()) {
            // Each case ends with a break. Without it, control would fall into the following cases
            // and overwrite val, so "1" would end up as the label of a later case instead of 货梯.
            case "1":
                val = "货梯";
                break;
            case "2":
                val = "观光梯";
                break;
            case "3":
                val = "别墅梯";
                break;
            case "4":
                val = "杂物梯";
                break;
            case "5":
                val = "液压电梯";
                break;
            case "6":
                val= "医用电梯";
                break;
            case "7":
                val = "特种电梯";
                break;
            case "8":
                val = "担架电梯";
                break;
            case "9":
                val = "餐梯";
                break;
            // Case labels compare whole strings, so "10" lands here and not in case "1". For
            // example, elevatorType "10" sets val to 消防电梯.
            case "10":
                val = "消防电梯";
                break;
            case "11":
                val = "汽车电梯";
                break;
            case "12":
                val = "自动扶梯";
                break;
            case "13":
                val = "自动人行道";
                break;
        }

        // The result is never null, because val starts as a non-null literal and every case
        // assigns another literal.
        return val;

    }

}
