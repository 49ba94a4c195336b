package com.quicksdk.apiadapter.game7277;

import com.quicksdk.entity.GameRoleInfo;

public class CheckGameRoleInfo {

    /**
     * The role that the game reported last through setGameRoleInfo.
     */
    private static GameRoleInfo gameRoleInfo = null;

    public static void setGameRoleInfo(GameRoleInfo roleInfo) {
        gameRoleInfo = roleInfo;
    }
}
