// Stand-in for Minecraft's NBTTagDouble.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase {
  private final double data;

  public NBTTagDouble(double data) { this.data = data; }

  public byte func_74732_a() { return 6; }

  public double func_150286_g() { return data; }

  public String toString() { return data + "d"; }
}
