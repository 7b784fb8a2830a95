/*
 * Lets a presenter attach to and detach from an object of type T.
 */
package com.telralia.qibla.compass.presenter;

public interface Presenter<T> {
  void bind(T what);
  void unbind(T what);
}
