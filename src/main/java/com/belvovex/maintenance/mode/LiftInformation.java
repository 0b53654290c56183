/*
 * Holds the details of one lift as a mutable bean extending BaseModel, together with the SQL text
 * and column-name constants for a lifts table. The table in CREATE_TABLE has only four columns, so
 * most fields here have no column in it, including the device settings, the speeds and the two
 * nested objects. An instance is filled either by the four-argument constructor or by the
 * no-argument constructor plus setters, and read back through the getters. No method checks or
 * converts any value.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class LiftInformation extends BaseModel<LiftInformation>
{
    /**
     * CREATE_TABLE is built from these constants, so renaming one also renames that column in the
     * generated SQL.
     */
    public static final String COLUMN_ID = "id";               // id
    public static final String COLUMN_LIFT_NAME = "liftName";  // 电梯名称
    public static final String COLUMN_NUMBER_NO = "numberNo";  // 电梯编号
    public static final String COLUMN_TERMINAL_ID = "terminalId";  // 终端id

    public static final String TABLE_NAME = "lifts";
    /**
     * With the constants above, the statement reads CREATE TABLE lifts(id INTEGER PRIMARY KEY
     * AUTOINCREMENT,liftName TEXT,numberNo TEXT,terminalId TEXT). It has no IF NOT EXISTS clause,
     * so executing it when lifts already exists raises an error instead of being skipped.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_LIFT_NAME + " TEXT,"
                    + COLUMN_NUMBER_NO + " TEXT,"
                    + COLUMN_TERMINAL_ID + " TEXT"
                    + ")";

    /**
     * This is the only int field, so it reads 0 until set, not null.
     */
    private int id;
    /**
     * All of these are nullable Strings stored exactly as given, including the times. Any date
     * comparison on createTime, expiringTime or updateTime has to parse the text first.
     */
    private String createBy;
    private String createTime;
    private String extensionNo;
    private String expiringName;
    private String expiringTime;
    private String fhoustId;
    private String fixName;
    private String groupName;
    private String groupNo;
    private String liftCode;
    private String liftName;
    private String liftNo;
    private String name;
    private String numberNo;
    private String port;
    private String remarke;
    private String status;
    private String type;
    private String updateTime;

    /**
     * The device connection settings are all Strings, devPort included, so a caller needing a
     * numeric port must parse it. None of these fields appears in toString or in the table.
     */
    private String devIp;
    private String devName;
    private String devPassword;
    private String devPort;
    private String devUsername;

    /**
     * Speeds and wheel diameter are stored as text with no unit or range check, so any arithmetic
     * on them needs parsing and a null check.
     */
    private String alarmSpeed;
    private String tractionWheelDiameter;
    private String liftSpeed;

    /**
     * These are two independent flags, both false by default. setChecked writes only isChecked and
     * setSelect writes only select, so nothing keeps them in step.
     */
    private boolean isChecked;
    private boolean select;
    private String codeName;
    private String number;


    /**
     * This object stays null until its setter is called, and toString leaves it out.
     */
    private LiftFile appSysElevatorFileResponse;

    public LiftFile getAppSysElevatorFileResponse() {
        return appSysElevatorFileResponse;
    }

    public void setAppSysElevatorFileResponse(LiftFile appSysElevatorFileResponse) {
        this.appSysElevatorFileResponse = appSysElevatorFileResponse;
    }

    /**
     * This object stays null until set, and toString prints it through its own toString.
     */
    private LiftBaseCharacteristic appSysCallLogInfoResponse;

    public LiftInformation()
    {

    }

    /**
     * Only id, liftName, numberNo and fhoustId are set here. Every other String stays null and
     * both flags stay false; for example, after new LiftInformation(5, "A", "B", "C"),
     * getLiftCode() returns null.
     */
    public LiftInformation(int id, String liftName, String numberNo, String fhoustId)
    {
        this.id = id;
        this.liftName = liftName;
        this.numberNo = numberNo;
        this.fhoustId = fhoustId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExtensionNo() {
        return extensionNo;
    }

    public void setExtensionNo(String extensionNo) {
        this.extensionNo = extensionNo;
    }

    public String getExpiringName() {
        return expiringName;
    }

    public void setExpiringName(String expiringName) {
        this.expiringName = expiringName;
    }

    public String getExpiringTime() {
        return expiringTime;
    }

    public void setExpiringTime(String expiringTime) {
        this.expiringTime = expiringTime;
    }

    public String getFhoustId() {
        return fhoustId;
    }

    public void setFhoustId(String fhoustId) {
        this.fhoustId = fhoustId;
    }

    public String getFixName() {
        return fixName;
    }

    public void setFixName(String fixName) {
        this.fixName = fixName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getLiftCode() {
        return liftCode;
    }

    public void setLiftCode(String liftCode) {
        this.liftCode = liftCode;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getLiftNo() {
        return liftNo;
    }

    public void setLiftNo(String liftNo) {
        this.liftNo = liftNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumberNo() {
        return numberNo;
    }

    public void setNumberNo(String numberNo) {
        this.numberNo = numberNo;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getRemarke() {
        return remarke;
    }

    public void setRemarke(String remarke) {
        this.remarke = remarke;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public LiftBaseCharacteristic getAppSysCallLogInfoResponse() {
        return appSysCallLogInfoResponse;
    }

    public void setAppSysCallLogInfoResponse(LiftBaseCharacteristic appSysCallLogInfoResponse) {
        this.appSysCallLogInfoResponse = appSysCallLogInfoResponse;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked rather than isChecked, so the unqualified assignment below
     * reaches the field without needing this.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getDevIp() {
        return devIp;
    }

    public void setDevIp(String devIp) {
        this.devIp = devIp;
    }

    public String getDevPort() {
        return devPort;
    }

    public void setDevPort(String devPort) {
        this.devPort = devPort;
    }

    public String getDevUsername() {
        return devUsername;
    }

    public void setDevUsername(String devUsername) {
        this.devUsername = devUsername;
    }

    public String getDevPassword() {
        return devPassword;
    }

    public void setDevPassword(String devPassword) {
        this.devPassword = devPassword;
    }

    public String getLiftSpeed() {
        return liftSpeed;
    }

    public void setLiftSpeed(String liftSpeed) {
        this.liftSpeed = liftSpeed;
    }

    public String getTractionWheelDiameter() {
        return tractionWheelDiameter;
    }

    public void setTractionWheelDiameter(String tractionWheelDiameter) {
        this.tractionWheelDiameter = tractionWheelDiameter;
    }

    public String getAlarmSpeed() {
        return alarmSpeed;
    }

    public void setAlarmSpeed(String alarmSpeed) {
        this.alarmSpeed = alarmSpeed;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * The result prints status without quotes, unlike the other Strings. It omits the device,
     * speed, select, codeName, number and appSysElevatorFileResponse fields.
     */
    @Override
    public String toString()
    {
        return "LiftInformation{" +
                "id=" + id +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", extensionNo='" + extensionNo + '\'' +
                ", expiringName='" + expiringName + '\'' +
                ", expiringTime='" + expiringTime + '\'' +
                ", fhoustId='" + fhoustId + '\'' +
                ", fixName='" + fixName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupNo='" + groupNo + '\'' +
                ", liftCode='" + liftCode + '\'' +
                ", liftName='" + liftName + '\'' +
                ", liftNo='" + liftNo + '\'' +
                ", name='" + name + '\'' +
                ", numberNo='" + numberNo + '\'' +
                ", port='" + port + '\'' +
                ", remarke='" + remarke + '\'' +
                ", status=" + status +
                ", type='" + type + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", appSysCallLogInfoResponse=" + appSysCallLogInfoResponse +
                ", isChecked=" + isChecked +
                '}';
    }
}
