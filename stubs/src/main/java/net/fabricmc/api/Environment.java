package net.fabricmc.api;

/** Stand-in for Fabric Loader's Environment: marks code that exists only on one side. */
public @interface Environment {
    EnvType value();
}
