/*
 * Holds one maintenance item with its requirement text and an int status, as a mutable bean with a
 * getter and setter per field. MaintenanceDetail and MaintenanceSignOutInquire both keep lists of
 * this type.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class MaintenanceContentRequire extends BaseModel<MaintenanceContentRequire>
{
    private int id;
    private String maintenanceProject; // 保养项目
    /**
     * This is a primitive int, so an unset status reads 0, and no method limits its range.
     */
    private int maintenanceStatus; // 保养状况
    private String maintenanceRequirement; // 保养要求

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaintenanceProject() {
        return maintenanceProject;
    }

    public void setMaintenanceProject(String maintenanceProject) {
        this.maintenanceProject = maintenanceProject;
    }

    public int getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(int maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public String getMaintenanceRequirement() {
        return maintenanceRequirement;
    }

    public void setMaintenanceRequirement(String maintenanceRequirement) {
        this.maintenanceRequirement = maintenanceRequirement;
    }
}
