package com.evrerio.adon.android.utils;

import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Parcel;

// Answers each transaction by echoing the request int and returning the stored OpenUDID.
final class b extends Binder
{
  final OpenUDID_service a;

  b(OpenUDID_service service)
  {
    this.a = service;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
  {
    // Reads the same "openudid_prefs" file and "openudid" key on every call, so each reply
    // reflects the latest saved value, or null if none was saved.
    SharedPreferences localSharedPreferences = this.a.getSharedPreferences("openudid_prefs", 0);
    // The reply layout is fixed: first the int echoed from the request, then the string.
    reply.writeInt(data.readInt());
    reply.writeString(localSharedPreferences.getString("openudid", null));
    return true;
  }
}
