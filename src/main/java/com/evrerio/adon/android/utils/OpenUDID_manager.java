/*
 * Finds the OpenUDID services on the device and queries them in a chain. next takes the next
 * service off the list and binds it; onServiceConnected makes one transaction, tallies the
 * answered id in idCounts, unbinds and calls next again. When the list is empty, save stores the
 * winner. An instance serves one run only, since next consumes its service list.
 */
package com.evrerio.adon.android.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Parcel;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Asks every OpenUDID service on the device for its id, one binding at a time, and saves the id
// most of them answered, or a new random one when none answered.
public class OpenUDID_manager
  implements ServiceConnection
{
  public static final String ACTION = "org.OpenUDID.GETUDID";
  /**
   * Maps each answered id to the number of services that gave it; IdCountComparator reads it
   * during save.
   */
  final Map idCounts = new HashMap();
  private final Context context;
  private final List services;
  private final SecureRandom random = new SecureRandom();

  private OpenUDID_manager(Context context)
  {
    this.context = context;
    // Queried once at construction; this app's own service is listed too when the manifest
    // declares it for ACTION, so its answer counts like any other.
    this.services = context.getPackageManager().queryIntentServices(new Intent(ACTION), 0);
  }

  // Starts the search; the id is saved once the main thread has run the bindings.
  public static void sync(Context context)
  {
    new OpenUDID_manager(context).next();
  }

  // The saved id, or null while none is saved.
  public static String getOpenUDID(Context context)
  {
    return prefs(context).getString("openudid", null);
  }

  private static SharedPreferences prefs(Context context)
  {
    return context.getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE);
  }

  private void next()
  {
    // An empty list ends the chain and writes the id, also straight away on a device with no such
    // service.
    if (services.isEmpty())
    {
      save();
      return;
    }
    ResolveInfo info = (ResolveInfo) services.remove(0);
    Intent intent = new Intent(ACTION);
    intent.setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
    // A service that cannot be bound is skipped at once by recursing; otherwise the chain resumes
    // in onServiceConnected.
    if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE))
      next();
  }

  private void save()
  {
    String id;
    if (idCounts.isEmpty())
    {
      // With no answers, a random value from 0 to 2^64-1 is written in hex without leading zeros,
      // so it has 1 to 16 digits.
      id = new BigInteger(64, random).toString(16);
    }
    else
    {
      List ids = new ArrayList(idCounts.keySet());
      // Sorts highest count first, e.g. {a=2, b=1} puts a first; the sort is stable, so tied ids
      // keep the map's iteration order.
      Collections.sort(ids, new IdCountComparator(this));
      id = (String) ids.get(0);
    }
    // commit writes synchronously, so getOpenUDID sees the new id as soon as save returns.
    prefs(context).edit().putString("openudid", id).commit();
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service)
  {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      // A fresh random int for each service; only a reply that echoes it back is read any further.
      int request = random.nextInt();
      data.writeInt(request);
      service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
      if (reply.readInt() == request)
      {
        String id = reply.readString();
        if (id != null)
        {
          // Null answers, from a service with nothing saved, add no count; two services answering
          // x give x the count 2.
          Integer count = (Integer) idCounts.get(id);
          idCounts.put(id, count == null ? 1 : count + 1);
        }
      }
    }
    catch (Exception e)
    {
    }
    finally
    {
      data.recycle();
      reply.recycle();
    }
    // Unbinding before next keeps at most one binding open at a time.
    context.unbindService(this);
    next();
  }

  @Override
  public void onServiceDisconnected(ComponentName name)
  {
  }
}
