package per.goweii.reveallayout;

public final class BuildConfig {}
