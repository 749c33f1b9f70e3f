package org.talvavex.historyevents.zht;

public final class R$attr {
}
