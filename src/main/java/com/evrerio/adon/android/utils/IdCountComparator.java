/*
 * Ranks the ids gathered by OpenUDID_manager for its save step. Each comparison reads both counts
 * live from the manager's shared idCounts map, so every key being sorted must be in that map, or
 * unboxing a null count throws.
 */
package com.evrerio.adon.android.utils;

import java.util.Comparator;

// Orders keys by their count in the manager's map, highest count first.
final class IdCountComparator
  implements Comparator
{
  /**
   * The map is read through this manager at every comparison, so sorting must wait until all
   * answers are tallied.
   */
  final OpenUDID_manager manager;

  IdCountComparator(OpenUDID_manager manager)
  {
    this.manager = manager;
  }

  @Override
  public final int compare(Object first, Object second)
  {
    // Returns 1 when the first key's count is smaller, so sorting puts higher counts first. For
    // example, counts 5 and 2 give -1.
    return ((Integer)this.manager.idCounts.get(first)).intValue() < ((Integer)this.manager.idCounts.get(second)).intValue() ? 1 : ((Integer)this.manager.idCounts.get(first)).intValue() == ((Integer)this.manager.idCounts.get(second)).intValue() ? 0 : -1;
  }
}
