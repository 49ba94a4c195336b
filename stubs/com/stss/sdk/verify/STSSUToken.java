// Stand-in for the channel SDK's auth result: whether it succeeded, the game uid and the token.
package com.stss.sdk.verify;

public class STSSUToken {

    private final boolean suc;
    private final String gameUid;
    private final String token;

    public STSSUToken(boolean suc, String gameUid, String token) {
        this.suc = suc;
        this.gameUid = gameUid;
        this.token = token;
    }

    public boolean isSuc() {
        return suc;
    }

    public String getGame_uid() {
        return gameUid;
    }

    public String getToken() {
        return token;
    }
}
