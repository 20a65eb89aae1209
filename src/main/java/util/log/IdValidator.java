/*
 * Reports whether an id equals its own IdHasher hash; a null id throws.
 */
package util.log;

public final class IdValidator {
  public static final IdValidator INSTANCE = new IdValidator();

  public final boolean matchesId(String id) {
    return id.equals(IdHasher.INSTANCE.hash(id));
  }
}
