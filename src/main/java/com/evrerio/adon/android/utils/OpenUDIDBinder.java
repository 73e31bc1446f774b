package com.evrerio.adon.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Parcel;

// Answers each transaction by echoing the request int and returning the stored OpenUDID.
final class OpenUDIDBinder extends Binder
{
  final OpenUDID_service service;

  OpenUDIDBinder(OpenUDID_service service)
  {
    this.service = service;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
  {
    // Reads the same "openudid_prefs" file and "openudid" key on every call, so each reply
    // reflects the latest saved value, or null if none was saved.
    SharedPreferences prefs = this.service.getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE);
    // The reply layout is fixed: first the int echoed from the request, then the string.
    reply.writeInt(data.readInt());
    reply.writeString(prefs.getString("openudid", null));
    return true;
  }
}
