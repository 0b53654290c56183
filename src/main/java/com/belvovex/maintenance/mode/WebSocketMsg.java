/*
 * Models a pushed websocket message as a tree of serializable beans. The top-level message holds
 * one MaintenanceApp, and each of its fields holds the state of one category or is null when that
 * category has nothing. Seven categories reuse TaskMsg's status, title, text and unread count
 * through empty subclasses that add no members. The message-page count uses the smaller
 * MessageMsg, which has only a number. All nested classes are static and Serializable, so a
 * MaintenanceApp can be put into an Intent as one extra.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

import java.io.Serializable;

/**
 * websocket 推送的消息。各项任务的状态都在 maintenanceAppMsg 里；MaintenanceApp 会放进
 * Intent 广播出去，所以它和下面的各个消息类都要能序列化。
 */
public class WebSocketMsg extends BaseModel<WebSocketMsg> {

    /**
     * Null when the push carries no task state, so read it with a null check before going into its
     * fields.
     */
    private MaintenanceApp maintenanceAppMsg; // 各项任务的消息

    public MaintenanceApp getMaintenanceAppMsg() {
        return maintenanceAppMsg;
    }

    /**
     * 各项任务的消息，为空的项表示没有这类消息。
     */
    public static class MaintenanceApp implements Serializable {

        private NoticeMsg informMsg; // 系统通知
        private MaintenanceMsg maintenanceMsg; // 保养任务
        private RescueIssueMsg rescueIssueMsg; // 救援任务
        private RepairMsg repairMsg; // 报修任务
        private InstallMsg installMsg; // 安装任务
        /**
         * Field name and type differ here and in the next two fields: examinationMsg holds
         * SpecialCheckMsg, supervisionMsg holds ControlCheckMsg and numberMsg holds MessageMsg.
         */
        private SpecialCheckMsg examinationMsg; // 专项检查
        private ControlCheckMsg supervisionMsg; // 监督检查
        private MessageMsg numberMsg; // 消息

        public NoticeMsg getInformMsg() {
            return informMsg;
        }

        public MaintenanceMsg getMaintenanceMsg() {
            return maintenanceMsg;
        }

        public RescueIssueMsg getRescueIssueMsg() {
            return rescueIssueMsg;
        }

        public RepairMsg getRepairMsg() {
            return repairMsg;
        }

        public InstallMsg getInstallMsg() {
            return installMsg;
        }

        public SpecialCheckMsg getExaminationMsg() {
            return examinationMsg;
        }

        public ControlCheckMsg getSupervisionMsg() {
            return supervisionMsg;
        }

        public MessageMsg getNumberMsg() {
            return numberMsg;
        }
    }

    /**
     * 一类任务的消息：状态、标题、内容和未读数量。
     */
    public static class TaskMsg implements Serializable {

        private String status; // "1" 时弹出通知
        private String title; // 通知标题
        private String describe; // 通知内容
        /**
         * A primitive int, so a count the message leaves out reads as 0, not null.
         */
        private int number; // 未读数量

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public int getNumber() {
            return number;
        }
    }

    /**
     * Each empty subclass inherits Serializable and all four fields from TaskMsg, so a field added
     * to TaskMsg must itself be serializable, or the Intent broadcast fails.
     */
    public static class NoticeMsg extends TaskMsg { } // 系统通知

    public static class MaintenanceMsg extends TaskMsg { } // 保养任务

    public static class RescueIssueMsg extends TaskMsg { } // 救援任务

    public static class RepairMsg extends TaskMsg { } // 报修任务

    public static class InstallMsg extends TaskMsg { } // 安装任务

    public static class SpecialCheckMsg extends TaskMsg { } // 专项检查

    public static class ControlCheckMsg extends TaskMsg { } // 监督检查

    /**
     * 消息页的未读数量。
     */
    public static class MessageMsg implements Serializable {

        /**
         * Also a primitive int: a missing count is 0.
         */
        private int number; // 未读数量

        public int getNumber() {
            return number;
        }
    }
}
