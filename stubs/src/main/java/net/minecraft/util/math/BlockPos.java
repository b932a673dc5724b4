// Stand-in for Minecraft's BlockPos: equal by coordinates.
package net.minecraft.util.math;

import java.util.Objects;

public class BlockPos {
  private final int x;
  private final int y;
  private final int z;

  public BlockPos(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
  }

  /**
   * Hash values differ from Minecraft's Vec3i formula.
   */
  @Override
  public int hashCode() { return Objects.hash(x, y, z); }
}
