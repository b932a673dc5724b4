// Stand-in for Minecraft's NBTTagIntArray.
package net.minecraft.nbt;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class NBTTagIntArray extends NBTBase {
  private final int[] data;

  public NBTTagIntArray(int[] data) { this.data = data; }

  public byte func_74732_a() { return 11; }

  public int[] func_150302_c() { return data; }

  public String toString() {
    return IntStream.of(data).mapToObj(String::valueOf).collect(Collectors.joining(",", "[I;", "]"));
  }
}
