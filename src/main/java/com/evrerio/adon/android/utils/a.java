package com.evrerio.adon.android.utils;

import java.util.Comparator;

// Orders keys by their count in the manager's map, highest count first.
final class a
  implements Comparator
{
  final OpenUDID_manager a;

  private a(OpenUDID_manager manager)
  {
    this.a = manager;
  }

  a(OpenUDID_manager manager, byte marker)
  {
    this(manager);
  }

  @Override
  public final int compare(Object first, Object second)
  {
    // Returns 1 when the first key's count is smaller, so sorting puts higher counts first. For
    // example, counts 5 and 2 give -1.
    return ((Integer)this.a.c.get(first)).intValue() < ((Integer)this.a.c.get(second)).intValue() ? 1 : ((Integer)this.a.c.get(first)).intValue() == ((Integer)this.a.c.get(second)).intValue() ? 0 : -1;
  }
}
