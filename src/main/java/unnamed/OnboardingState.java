package unnamed;

/** Where the user is in onboarding; the main screen only hands it on. */
public final class OnboardingState {}
