/*
 * Exposes KeyModule.provide as a Dagger Factory of String, sharing one stateless instance across
 * all create calls.
 */
package com.dormemex.home.instructor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstructorDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstructorDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of the set never receive a null entry.
    return Preconditions.checkNotNullFromProvides(InstructorDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the instance until create first touches it, and JVM class
  // initialization makes that creation happen once.
  private static final class InstanceHolder {
    private static final InstructorDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstructorDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
