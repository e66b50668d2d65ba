/*
 * Checks by reflection that every constant in each class nested in R has 0x7f as its top byte,
 * that all constants in one nested class share a second byte no other nested class uses, and that
 * no value repeats.
 */
package com.lorlavia.production102534;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsLieInOneTypeBlockEachAndAreUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // Unsigned shift avoids sign extension, e.g. 0x7f020005 >>> 24 gives 0x7f.
        assertEquals(field.getName(), 0x7f, id >>> 24);
        if (typeByte == null) {
          // The first field fixes the class's type byte, e.g. 0x7f020005 gives 0x02.
          typeByte = (id >> 16) & 0xff;
          assertTrue(type.getSimpleName() + " shares its type byte", types.add(typeByte));
        }
        assertEquals(field.getName(), (int) typeByte, (id >> 16) & 0xff);
        // The ids set spans all nested classes, so a repeat is caught anywhere in R.
        assertTrue(field.getName() + " repeats an id", ids.add(id));
      }
    }
  }
}
