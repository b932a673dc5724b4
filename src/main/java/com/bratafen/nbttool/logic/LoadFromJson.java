package com.bratafen.nbttool.logic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.io.Reader;
import java.util.Optional;
import java.util.function.BiConsumer;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagByteArray;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagEnd;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagLongArray;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.nbt.NBTTagString;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoadFromJson {
  private static final Logger logger = LogManager.getLogger();

  /**
   * Load NBT Object from a JSON Object
   * @param json JSON object to load
   * @return the NBT data returned from the JSON, should be instance of NBTTagCompound
   */
  public static NBTBase load(JsonObject json) {
    // Errors are logged by message alone; the offending JSON is dropped.
    return load(json, (message, value) -> logger.error(message));
  }

  /**
   * Load NBT Object from a JSON Object
   * @param json JSON object to load
   * @param onError called with a message and the offending JSON when the data is malformed
   * @return the NBT data returned from the JSON, should be instance of NBTTagCompound
   */
  public static NBTBase load(JsonObject json, BiConsumer<String, JsonElement> onError) {
    // A missing "type" field throws instead of being reported through onError.
    int type = json.get("type").getAsInt();
    JsonElement data = json.get("data");

    switch (type) {
      case 0:
        return new NBTTagEnd();
      case 1:
        // Only a byte tolerates a missing data field, falling back to 0. Every other scalar case
        // below needs data to be present.
        return new NBTTagByte(Optional.ofNullable(data).map(JsonElement::getAsByte)
                                      .orElse((byte) 0));
      case 2:
        return new NBTTagShort(data.getAsShort());
      case 3:
        return new NBTTagInt(data.getAsInt());
      case 4:
        // Longs and doubles arrive as strings, matching SaveToJson, and are parsed exactly from
        // the digits.
        return new NBTTagLong(Long.parseLong(data.getAsString()));
      case 5:
        return new NBTTagFloat(data.getAsFloat());
      case 6:
        return new NBTTagDouble(Double.parseDouble(data.getAsString()));
      case 7:
        return new NBTTagByteArray(SaveToJson.gson.fromJson(data, byte[].class));
      case 8:
        return new NBTTagString(data.getAsString());
      case 9: {
        NBTTagList list = new NBTTagList();
        for (JsonElement element : data.getAsJsonArray()) {
          list.func_74742_a(load(element.getAsJsonObject(), onError));
        }
        return list;
      }
      case 10: {
        NBTTagCompound compound = new NBTTagCompound();
        // A compound with no data, or with non-array data, still yields an empty compound. Only
        // the non-array case is reported.
        if (data != null) {
          if (!data.isJsonArray()) {
            onError.accept("Compound requires data field to be an array", json);
          } else {
            JsonArray array = data.getAsJsonArray();
            for (JsonElement element : array) {
              // Each entry must be an object carrying "key" alongside its own "type" and "data",
              // as SaveToJson writes it.
              JsonObject nextObject = element.getAsJsonObject();
              compound.func_74782_a(nextObject.get("key").getAsString(), load(nextObject));
            }
          }
        }
        return compound;
      }
      case 11:
        return new NBTTagIntArray(SaveToJson.gson.fromJson(data, int[].class));
      case 12:
        // Gson reads the strings of digits exactly, as case 4 does.
        return new NBTTagLongArray(SaveToJson.gson.fromJson(data, long[].class));
    }
    // Type numbers with no case here give null.
    return null;
  }

  /**
   * Load NBT Object from a file
   * @param path path to load from
   * @return the NBT compound read from the file, or an empty one when it cannot be read
   */
  public static NBTTagCompound loadFromFile(String path) {
    try (Reader reader = new FileReader(path)) {
      return (NBTTagCompound) load(SaveToJson.gson.fromJson(reader, JsonObject.class));
    } catch (Exception e) {
      logger.error("Failed to read NBT data", e);
      return new NBTTagCompound();
    }
  }
}
