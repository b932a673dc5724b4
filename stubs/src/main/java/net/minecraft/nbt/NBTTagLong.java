// Stand-in for Minecraft's NBTTagLong.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase {
  private final long data;

  public NBTTagLong(long data) { this.data = data; }

  public byte func_74732_a() { return 4; }

  public long func_150291_c() { return data; }

  public String toString() { return data + "L"; }
}
