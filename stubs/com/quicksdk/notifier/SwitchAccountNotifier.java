// Stand-in for the host framework's switch-account notifier: a login notifier, since a switched
// account goes through the same login check.
package com.quicksdk.notifier;

public interface SwitchAccountNotifier extends LoginNotifier {
}
