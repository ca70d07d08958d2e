/*
 * Defines the four cell-type codes that the board views map to colours, and returns text for a
 * cell by its type. getEventText picks one entry uniformly at random from that type's array
 * through a single shared Random, and getCellTypeName returns a fixed label. Both treat any
 * unknown code as a normal cell. Only text is returned here: no position, turn or game state is
 * changed.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess;

import java.util.Random;

/**
 * 飞行棋游戏事件管理类
 * 负责定义所有格子的类型和对应的事件文案。
 *
 * 格子类型说明：
 * - NORMAL: 普通格子，无特殊事件
 * - TASK: 任务格子，随机给出小任务
 * - EVENT: 事件格子，随机触发正面或负面事件
 * - SAFE: 安全格子
 */
public class ChessEventManager {

    // ==================== 游戏常量 ====================

    /** 普通格子 */
    public static final int CELL_NORMAL = 0;
    /** 任务格子 */
    public static final int CELL_TASK = 1;
    /** 事件格子 - 随机正面/负面事件 */
    public static final int CELL_EVENT = 2;
    /** 安全格子 */
    public static final int CELL_SAFE = 3;

    // ==================== 事件文案 ====================

    /** 任务格子 - 任务列表 */
    private static final String[] TASK_TEXTS = {
            "说一下自己的xp",
            "给对方唱一段歌",
            "分享一件尴尬的事",
            "模仿一个动物叫声",
            "说出对方3个优点",
            "用一句话表白",
            "发一张自拍照",
            "说出你最喜欢的电影",
            "做10个俯卧撑",
            "讲一个冷笑话"
    };

    /** 事件格子 - 随机触发的正面/负面事件 */
    private static final String[] EVENT_TEXTS = {
            "被对方随意制定一项真心话或大冒险",
            "前进2格",
            "后退2格",
            "与对方交换位置",
            "跳过对方下一次回合",
            "再掷一次骰子",
            "回到起点",
            "前进到最近的安全格",
            "被对方随意制定一项任务",
            "原地停留一回合"
    };

    /** 安全格子 - 提示文案 */
    private static final String[] SAFE_TEXTS = {
            "安全~休息一下"
    };

    /** 普通格子 - 默认无特殊文案 */
    private static final String[] NORMAL_TEXTS = {
            ""
    };

    /**
     * One instance serves every call, so successive picks come from a single random stream instead
     * of a new generator each time.
     */
    private static final Random random = new Random();

    /**
     * 根据格子类型获取随机事件文案
     */
    public static String getEventText(int cellType) {
        switch (cellType) {
            case CELL_TASK:
                return TASK_TEXTS[random.nextInt(TASK_TEXTS.length)];
            case CELL_EVENT:
                return EVENT_TEXTS[random.nextInt(EVENT_TEXTS.length)];
            case CELL_SAFE:
                // The safe-cell array has one entry, so this always returns the same text; in the
                // same way a normal cell always gets the one empty string.
                return SAFE_TEXTS[random.nextInt(SAFE_TEXTS.length)];
            case CELL_NORMAL:
            default:
                return NORMAL_TEXTS[random.nextInt(NORMAL_TEXTS.length)];
        }
    }

    /**
     * 获取格子类型名称
     */
    public static String getCellTypeName(int cellType) {
        switch (cellType) {
            case CELL_TASK:
                return "任务";
            case CELL_EVENT:
                return "事件";
            case CELL_SAFE:
                return "安全";
            case CELL_NORMAL:
            default:
                return "普通";
        }
    }
}
