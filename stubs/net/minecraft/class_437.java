// Stand-in for Minecraft 1.16.5's screen (class_437): an open menu, which may pause the game.
package net.minecraft;

public class class_437 {

    private final boolean pausesGame;

    public class_437(boolean pausesGame) {
        this.pausesGame = pausesGame;
    }

    public boolean method_25421() {
        return pausesGame;
    }
}
