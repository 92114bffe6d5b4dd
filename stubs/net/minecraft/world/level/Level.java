// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.Random;

public class Level {
    /**
     * java.util.Random here, not Minecraft's RandomSource.
     */
    public final Random random = new Random();
    public long gameTime;
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public long getGameTime() { return gameTime; }
}
