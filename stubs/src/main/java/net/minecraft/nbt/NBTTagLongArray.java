// Stand-in for Minecraft's NBTTagLongArray: no getter, only toString(), as in 1.12.2.
package net.minecraft.nbt;

import java.util.stream.Collectors;
import java.util.stream.LongStream;

public class NBTTagLongArray extends NBTBase {
  private final long[] data;

  public NBTTagLongArray(long[] data) { this.data = data; }

  public byte func_74732_a() { return 12; }

  public String toString() {
    return LongStream.of(data).mapToObj(value -> value + "L").collect(Collectors.joining(",", "[L;", "]"));
  }
}
