/*
 * Serves the OpenUDID query of other apps. Every transaction, whatever its code, reads one int
 * from the request and writes the two-field reply that OpenUDID_manager.onServiceConnected reads
 * back.
 */
package com.evrerio.adon.android.utils;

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
    // The reply layout is fixed: first the int echoed from the request, then the id saved now,
    // or null if none was saved.
    reply.writeInt(data.readInt());
    // Reads through the service's own getSharedPreferences, so a service that overrides it answers
    // from its own store, as the tests rely on.
    reply.writeString(OpenUDID_manager.getOpenUDID(this.service));
    return true;
  }
}
