package unnamed;

/**
 * Registers the default value of every flag in this set under a plain numeric string key. These
 * keys must match the keys read by SymbioteFlags and the supplier classes. Each reader calls
 * exactly one typed accessor: longValue, booleanValue, stringValue or objectValue. A default
 * registered here must therefore keep the matching type. For example, key 28 is registered with
 * longFlag(500L) and Flag28Supplier reads it with longValue, so turning it into a boolean would
 * break that reader. Some keys, such as 9, 52 or 63, have no reader among these classes, so
 * changing them here has no visible effect in these files.
 */
public final class ConfigFlagsInitializer implements FlagRegistrar {
  /**
   * Keys 11 and 14 hold comma-separated locale tags. Key 14 lists only language-region tags, while
   * key 11 also lists bare languages such as de and en. Key 13 holds name,count entries separated
   * by semicolons, for example tts.OUTPUT,3, and ends with a semicolon after the last entry.
   * Object defaults pair a fresh value instance with a message default. Flag77Supplier casts key
   * 77 to ConfigMessage, and its registration uses ConfigMessage.DEFAULT_INSTANCE. Key 45377004 is
   * the one object flag registered with SecondaryConfigMessage.DEFAULT instead.
   */
  @Override
  public final void register(FlagSink sink) {
    FlagSink options = sink;
    // S14
    options.put("14", FlagFactory.stringFlag("ar-EG,ar-SA,da-DK,de-AT,de-BE,de-CH,de-DE,en-AU,en-BE,en-CA,en-GB,en-ID,en-IN,en-MY,en-NG,en-SG,en-TH,en-US,es-419,es-ES,fr-BE,fr-CA,fr-FR,hi-IN,id-ID,it-IT,ja-JP,ko-KR,nl-BE,nl-NL,no-NO,pl-PL,pt-BR,pt-PT,ru-RU,sv-SE,th-TH,tr-TR,vi-VN,zh-CN,zh-HK,zh-TW"));
    // LONG:45351552
    options.put("45351552", FlagFactory.longFlag(1L));
    // LONG:63
    options.put("63", FlagFactory.longFlag(3600L));
    // LONG:62
    options.put("62", FlagFactory.longFlag(2592000L));
    // BOOL:45380433
    options.put("45380433", FlagFactory.booleanFlag(false, false));
    // BOOL:45381093
    options.put("45381093", FlagFactory.booleanFlag(false, false));
    // BOOL:52
    options.put("52", FlagFactory.booleanFlag(false, false));
    // BOOL:38
    options.put("38", FlagFactory.booleanFlag(false, false));
    // BOOL:45359754
    options.put("45359754", FlagFactory.booleanFlag(false, false));
    // BOOL:45350907
    options.put("45350907", FlagFactory.booleanFlag(false, false));
    // BOOL:49
    options.put("49", FlagFactory.booleanFlag(false, false));
    // BOOL:45354402
    options.put("45354402", FlagFactory.booleanFlag(true, false));
    // BOOL:45359979
    options.put("45359979", FlagFactory.booleanFlag(true, false));
    // BOOL:80
    options.put("80", FlagFactory.booleanFlag(true, false));
    // BOOL:45368459
    options.put("45368459", FlagFactory.booleanFlag(true, false));
    // BOOL:36
    options.put("36", FlagFactory.booleanFlag(false, false));
    // BOOL:72
    options.put("72", FlagFactory.booleanFlag(false, false));
    // BOOL:45367965
    options.put("45367965", FlagFactory.booleanFlag(true, false));
    // BOOL:45383129
    options.put("45383129", FlagFactory.booleanFlag(false, false));
    // BOOL:71
    options.put("71", FlagFactory.booleanFlag(false, false));
    // BOOL:78
    options.put("78", FlagFactory.booleanFlag(false, false));
    // BOOL:50
    options.put("50", FlagFactory.booleanFlag(false, false));
    // BOOL:45386342
    options.put("45386342", FlagFactory.booleanFlag(false, false));
    // BOOL:45374651
    options.put("45374651", FlagFactory.booleanFlag(true, false));
    // BOOL:21
    options.put("21", FlagFactory.booleanFlag(false, false));
    // LONG:35
    options.put("35", FlagFactory.longFlag(1L));
    // LONG:9
    options.put("9", FlagFactory.longFlag(2000L));
    // LONG:45351553
    options.put("45351553", FlagFactory.longFlag(1L));
    // BOOL:45363265
    options.put("45363265", FlagFactory.booleanFlag(false, false));
    // BOOL:45360381
    options.put("45360381", FlagFactory.booleanFlag(false, false));
    // BOOL:45369702
    options.put("45369702", FlagFactory.booleanFlag(false, false));
    // BOOL:45369292
    options.put("45369292", FlagFactory.booleanFlag(false, false));
    // BOOL:45384183
    options.put("45384183", FlagFactory.booleanFlag(false, false));
    // BOOL:45385663
    options.put("45385663", FlagFactory.booleanFlag(false, false));
    // BOOL:45385662
    options.put("45385662", FlagFactory.booleanFlag(false, false));
    // BOOL:45365958
    options.put("45365958", FlagFactory.booleanFlag(false, false));
    // BOOL:45359980
    options.put("45359980", FlagFactory.booleanFlag(true, false));
    // BOOL:18
    options.put("18", FlagFactory.booleanFlag(true, false));
    // OBJECT:77
    options.put("77", FlagFactory.protoFlag(new ObjectFlagValueA(), ConfigMessage.DEFAULT_INSTANCE));
    // LONG:28
    options.put("28", FlagFactory.longFlag(500L));
    // DOUBLE:45360441
    options.put("45360441", FlagFactory.doubleFlag(0.5));
    // LONG:45350646
    options.put("45350646", FlagFactory.longFlag(2L));
    // LONG:45351554
    options.put("45351554", FlagFactory.longFlag(1L));
    // LONG:79
    options.put("79", FlagFactory.longFlag(200L));
    // OBJECT:45352715
    options.put("45352715", FlagFactory.protoFlag(new ObjectFlagValueB(), ConfigMessage.DEFAULT_INSTANCE));
    // OBJECT:45352714
    options.put("45352714", FlagFactory.protoFlag(new ObjectFlagValueC(), ConfigMessage.DEFAULT_INSTANCE));
    // S45352521
    options.put("45352521", FlagFactory.stringFlag("https://assistant.google.com/lite/hardwarebuttontraining"));
    // BOOL:43480959
    options.put("43480959", FlagFactory.booleanFlag(false, false));
    // LONG:45375354
    options.put("45375354", FlagFactory.longFlag(10L));
    // LONG:45351240
    options.put("45351240", FlagFactory.longFlag(1L));
    // BOOL:27
    options.put("27", FlagFactory.booleanFlag(false, false));
    // S58
    options.put("58", FlagFactory.stringFlag("https://www.googleapis.com/auth/assistant"));
    // BOOL:45363750
    options.put("45363750", FlagFactory.booleanFlag(false, false));
    // BOOL:82
    options.put("82", FlagFactory.booleanFlag(false, false));
    // LONG:83
    options.put("83", FlagFactory.longFlag(5L));
    // LONG:84
    options.put("84", FlagFactory.longFlag(43200L));
    // LONG:45351551
    options.put("45351551", FlagFactory.longFlag(1L));
    // LONG:10
    options.put("10", FlagFactory.longFlag(1L));
    // S11
    options.put("11", FlagFactory.stringFlag("ar-EG,ar-SA,da-DK,de,de-DE,de-AT,de-CH,de-BE,en,en-AU,en-CA,en-EG,en-ES,en-GB,en-GH,en-IN,en-JM,en-KE,en-NG,en-NZ,en-PH,en-RU,en-TZ,en-US,en-ZA,es-419,es-AR,es-BO,es-CL,es-CO,es-CR,es-DO,es-EC,es-ES,es-GT,es-HN,es-MX,es-NI,es-PA,es-PE,es-PR,es-PY,es-US,es-UY,es-VE,fr-BE,fr-BF,fr-BI,fr-BJ,fr-BL,fr-CA,fr-CD,fr-CF,fr-CG,fr-CH,fr-CI,fr-CM,fr-DJ,fr-DZ,fr-FR,fr-GA,fr-GF,fr-GN,fr-GP,fr-GQ,fr-HT,fr-KM,fr-LU,fr-MA,fr-MC,fr-MF,fr-MG,fr-ML,fr-MQ,fr-MR,fr-MU,fr-NC,fr-NE,fr-PF,fr-PM,fr-RE,fr-RW,fr-SC,fr-SN,fr-SY,fr-TD,fr-TG,fr-TN,fr-VU,fr-WF,fr-YT,id-ID,it-CH,it-IT,ja-JP,ko-KR,nb-NO,no-NO,nl-NL,nl-BE,pl-PL,pt-BR,pt-PT,ru-RU,sv-SE,th-TH,tr-TR,vi-VN,zh-TW,bn-IN,gu-IN,hi-IN,kn-IN,ml-IN,mr-IN,ta-IN,te-IN,ur-IN"));
    // S13
    options.put("13", FlagFactory.stringFlag("alarm.CREATE_ALARM,1;alarm.REMOVE_ALARM,1;battery.LEVEL_LOOKUP,1;call.CALL,1;configuration.PROCESS_SETTINGS,1;device.GET_SETTINGS,2;device.MODIFY_SETTING,1;device.TAKE_PHOTO,1;device.UPDATE_VOLUME,1;execution.WAIT,1;media.NEXT,1;media.PAUSE,1;media.PLAY_MEDIA,2;media.PREPARE_MEDIA,1;media.PREVIOUS,1;media.REPLAY_MEDIA_ITEM,1;media.RESUME,1;media.SEEK_RELATIVE,1;media.SEEK_TO_POSITION,1;media.SET_RATING,1;media.SET_REPEAT,1;media.SHUFFLE,1;media.STOP,1;mic.UPDATE,1;provider.LOOKUP,1;provider.OPEN,1;provider.VERIFY,1;send_text_message.CHAT,1;send_text_message.SMS,1;timer.CREATE_TIMER,1;timer.REMOVE_TIMER,1;tts.OUTPUT,3;tts.STOP,1;ui.SHOW_RENDERED_CARD,1;ui.SHOW_SUGGESTIONS,2;ui.SHOW_TEXT,1;url.OPEN,1;"));
    // S34
    options.put("34", FlagFactory.stringFlag("OPA_ANDROID_LITE"));
    // OBJECT:45377004
    options.put("45377004", FlagFactory.protoFlag(new ObjectFlagValueD(), SecondaryConfigMessage.DEFAULT));
    // BOOL:29
    options.put("29", FlagFactory.booleanFlag(false, false));
    // BOOL:45383185
    options.put("45383185", FlagFactory.booleanFlag(false, false));
    // LONG:33
    options.put("33", FlagFactory.longFlag(3L));
    // LONG:32
    options.put("32", FlagFactory.longFlag(4320L));
    // LONG:43
    options.put("43", FlagFactory.longFlag(1440L));
    // LONG:42
    options.put("42", FlagFactory.longFlag(1L));
    // LONG:61
    options.put("61", FlagFactory.longFlag(1L));
    // OBJECT:45384941
    options.put("45384941", FlagFactory.protoFlag(new ObjectFlagValueE(), ConfigMessage.DEFAULT_INSTANCE));
    // LONG:45378794
    options.put("45378794", FlagFactory.longFlag(0L));
    // BOOL:45375749
    options.put("45375749", FlagFactory.booleanFlag(false, false));
    // LONG:45386476
    options.put("45386476", FlagFactory.longFlag(1500L));
    // LONG:45374652
    options.put("45374652", FlagFactory.longFlag(3000L));
    // LONG:22
    options.put("22", FlagFactory.longFlag(1L));
    // LONG:23
    options.put("23", FlagFactory.longFlag(10080L));
    // S3
    options.put("3", FlagFactory.stringFlag("2.18.0"));
    // BOOL:25
    options.put("25", FlagFactory.booleanFlag(false, false));
  }
}
