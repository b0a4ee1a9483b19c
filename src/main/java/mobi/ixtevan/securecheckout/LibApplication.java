/*
 * The bundled card-wallet SDK's hidden part, which this source does not carry: every member access the SDK's code
 * makes goes through a numeric selector (the last argument) to this class. Only the signatures the SDK calls are
 * here; each one refuses, since what the selectors stand for is not in this source.
 */
package mobi.ixtevan.securecheckout;

public final class LibApplication {

    private LibApplication() {
    }

    static UnsupportedOperationException absent() {
        return new UnsupportedOperationException("the SDK's hidden part is absent");
    }

    public static void assignBoolean(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void call(Object a0, int selector) {
        throw absent();
    }

    public static Object callArrayWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean callBoolean(Object a0, int selector) {
        throw absent();
    }

    public static boolean callBooleanWith(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean callBooleanWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean callForBoolean(Object a0, int selector) {
        throw absent();
    }

    public static Object callForResult(Object a0, int selector) {
        throw absent();
    }

    public static int callInt(Object a0, int selector) {
        throw absent();
    }

    public static int callIntWith(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int callIntWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object callObject(Object a0, int selector) {
        throw absent();
    }

    public static Object callObjectAt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object callObjectWith(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object callObjectWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object callValueWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void callVoid(Object a0, int selector) {
        throw absent();
    }

    public static void callVoidWith(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void callVoidWithBoolean(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void callWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean callWithArgForBoolean(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object callWithArgForResult(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object callWithArgsForResult(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void callWithBoolean(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void callWithFiveArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static void callWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void callWithThreeArgs(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void callWithTwoArgs(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static boolean checkValue(Object a0, int selector) {
        throw absent();
    }

    public static boolean checkWith(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object constantAt(int selector) {
        throw absent();
    }

    public static Object construct(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static int dispatch(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void dispatch(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object dispatchCreate(int selector) {
        throw absent();
    }

    public static Object dispatchGet(Object a0, int selector) {
        throw absent();
    }

    public static Object dispatchGetAt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object dispatchGetByKey(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int dispatchGetInt(Object a0, int selector) {
        throw absent();
    }

    public static Object dispatchGetIntByKey(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void dispatchRun(Object a0, int selector) {
        throw absent();
    }

    public static void dispatchRunWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void dispatchSetInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void dispatchSetObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object fieldAt(int selector) {
        throw absent();
    }

    public static Object getIntConstant(int selector) {
        throw absent();
    }

    public static Object getResourceId(int selector) {
        throw absent();
    }

    public static Object getStaticField(int selector) {
        throw absent();
    }

    public static Object getStaticObject(int selector) {
        throw absent();
    }

    public static Object i_12(int selector) {
        throw absent();
    }

    public static int i_4(int selector) {
        throw absent();
    }

    public static Object i_69(int selector) {
        throw absent();
    }

    public static double ii(Object a0, int selector) {
        throw absent();
    }

    public static int ii(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object ii(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object ii(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static Object ii(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static Object ii(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static Object ii(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int selector) {
        throw absent();
    }

    public static void ii(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, int selector) {
        throw absent();
    }

    public static Object ii(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, int selector) {
        throw absent();
    }

    public static Object ii_11(Object a0, int selector) {
        throw absent();
    }

    public static Object ii_12(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object ii_14(Object a0, int selector) {
        throw absent();
    }

    public static Object ii_15(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object ii_16(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void ii_17(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object ii_18(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object ii_19(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void ii_23(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void ii_24(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void ii_25(Object a0, int selector) {
        throw absent();
    }

    public static void ii_26(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void ii_27(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void ii_28(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void ii_29(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static Object ii_3(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void ii_30(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void ii_31(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void ii_32(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void ii_33(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void ii_36(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void ii_37(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void ii_38(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static void ii_39(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static void ii_41(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void ii_42(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void ii_43(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static void ii_44(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean ii_45(Object a0, int selector) {
        throw absent();
    }

    public static boolean ii_46(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean ii_47(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean ii_48(Object a0, int selector) {
        throw absent();
    }

    public static boolean ii_49(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int ii_5(Object a0, int selector) {
        throw absent();
    }

    public static boolean ii_50(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean ii_51(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean ii_54(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static boolean ii_55(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static boolean ii_56(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void ii_57(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object ii_58(Object a0, int selector) {
        throw absent();
    }

    public static Object ii_59(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int ii_6(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object ii_60(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object ii_63(Object a0, int selector) {
        throw absent();
    }

    public static Object ii_64(Object a0, int selector) {
        throw absent();
    }

    public static Object ii_65(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int ii_7(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object ii_8(Object a0, int selector) {
        throw absent();
    }

    public static Object ii_9(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int intValue(int selector) {
        throw absent();
    }

    public static Object invoke(Object a0, int selector) {
        throw absent();
    }

    public static void invoke(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object invokeArray(Object a0, int selector) {
        throw absent();
    }

    public static Object invokeArrayWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean invokeBoolean(Object a0, int selector) {
        throw absent();
    }

    public static boolean invokeBooleanOfInts(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean invokeBooleanWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeBooleanWithArgAndInt(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeBooleanWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean invokeBooleanWithObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeBytesWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean invokeCharForBoolean(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeCharForObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeFive(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static Object invokeFloat(Object a0, int selector) {
        throw absent();
    }

    public static Object invokeFloatOfIntFloatAndArg(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object invokeFloatWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeForArray(Object a0, int selector) {
        throw absent();
    }

    public static boolean invokeForBoolean(Object a0, int selector) {
        throw absent();
    }

    public static boolean invokeForBooleanWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeForBooleanWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static boolean invokeForBooleanWithObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int invokeForInt(Object a0, int selector) {
        throw absent();
    }

    public static int invokeForIntWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeForObject(Object a0, int selector) {
        throw absent();
    }

    public static Object invokeForObjectWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeForObjectWithArgAndInt(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object invokeForObjectWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int invokeInt(Object a0, int selector) {
        throw absent();
    }

    public static char invokeIntForChar(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int invokeIntForInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeIntForObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int invokeIntOfFloat(Object a0, int selector) {
        throw absent();
    }

    public static int invokeIntOfFourInts(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static int invokeIntOfInt(Object a0, int selector) {
        throw absent();
    }

    public static Object invokeIntsForObject(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static int invokeIntWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeIntWithFloat(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static int invokeIntWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeMessage(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static void invokeNine(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, int selector) {
        throw absent();
    }

    public static void invokeNoArguments(Object a0, int selector) {
        throw absent();
    }

    public static Object invokeObject(Object a0, int selector) {
        throw absent();
    }

    public static boolean invokeObjectForBoolean(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeObjectForObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeObjectOfChar(Object a0, int selector) {
        throw absent();
    }

    public static Object invokeObjectOfFlagAndArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeObjectOfLongs(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithArgAndFlag(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithArgAndInt(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithArgFlagAndTwoArgs(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithChar(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithDouble(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithFiveArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithFlag(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithFlagAndTwoArgs(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithFourArgs(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeObjectWithIntAndChar(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithLong(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithNineArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithThreeArgs(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithTwoArgs(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithTwoArgsFlagAndArg(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static Object invokeObjectWithTwoInts(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeOn(Object a0, int selector) {
        throw absent();
    }

    public static void invokeResult(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static void invokeSix(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static Object invokeStatic(int selector) {
        throw absent();
    }

    public static Object invokeStaticArray(int selector) {
        throw absent();
    }

    public static Object invokeStaticForArray(int selector) {
        throw absent();
    }

    public static float invokeStaticForFloat(int selector) {
        throw absent();
    }

    public static int invokeStaticForInt(int selector) {
        throw absent();
    }

    public static Object invokeStaticForObject(int selector) {
        throw absent();
    }

    public static int invokeStaticInt(int selector) {
        throw absent();
    }

    public static long invokeStaticLong(int selector) {
        throw absent();
    }

    public static Object invokeStaticObject(int selector) {
        throw absent();
    }

    public static void invokeStaticVoid(int selector) {
        throw absent();
    }

    public static Object invokeStaticWithChar(Object a0, int selector) {
        throw absent();
    }

    public static void invokeStaticWithFloat(Object a0, int selector) {
        throw absent();
    }

    public static int invokeStaticWithFloatForInt(Object a0, int selector) {
        throw absent();
    }

    public static Object invokeStaticWithInt(Object a0, int selector) {
        throw absent();
    }

    public static void invokeStaticWithThreeArguments(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object invokeStaticWithTwoInts(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeStaticWithTwoIntsForObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeThreeForObject(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static Object invokeTransform(Object a0, int selector) {
        throw absent();
    }

    public static Object invokeTwoForObject(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object invokeValue(Object a0, int selector) {
        throw absent();
    }

    public static void invokeVoid(Object a0, int selector) {
        throw absent();
    }

    public static void invokeVoidWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeVoidWithIntAndObject(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeVoidWithObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeVoidWithObjectAndInt(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeVoidWithTwoInts(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeVoidWithTwoIntsAndObject(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void invokeVoidWithTwoObjects(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object invokeWithArg(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeWithArgAndFlag(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeWithArgAndInt(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeWithArgAndThreeInts(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static void invokeWithArgFlagAndArg(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void invokeWithArgFlagAndThreeArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static void invokeWithArgFlagAndTwoArgs(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static void invokeWithArgIntAndArg(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void invokeWithArgRangeAndArg(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static void invokeWithArgument(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeWithArgumentAndIntForObject(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeWithArgumentFloatsArgument(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static boolean invokeWithArgumentForBoolean(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeWithArgumentForObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeWithArgumentIntArgument(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void invokeWithBoolean(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeWithChar(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeWithEightArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, int selector) {
        throw absent();
    }

    public static void invokeWithFiveArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static void invokeWithFiveInts(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static void invokeWithFlag(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeWithFloat(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeWithFloatArgument(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeWithFourArgs(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static void invokeWithFourArgsAndFlag(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int selector) {
        throw absent();
    }

    public static void invokeWithFourInts(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static Object invokeWithFourIntsForObject(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static Object invokeWithInt(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeWithIntAndArgument(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeWithIntAndObject(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeWithIntFlag(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeWithIntForBytes(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeWithIntForObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeWithIntsAndBooleanForObject(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void invokeWithLong(Object a0, int selector) {
        throw absent();
    }

    public static Object invokeWithObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static void invokeWithObjectAndInts(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static boolean invokeWithObjectForBoolean(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeWithObjectForObject(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object invokeWithRange(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeWithSevenArgs(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, int selector) {
        throw absent();
    }

    public static Object invokeWithThreeArgs(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void invokeWithThreeArgsAndFlag(Object a0, Object a1, Object a2, Object a3, Object a4, int selector) {
        throw absent();
    }

    public static void invokeWithTwoArgs(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeWithTwoArgsAndFlag(Object a0, Object a1, Object a2, Object a3, int selector) {
        throw absent();
    }

    public static void invokeWithTwoArguments(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeWithTwoInts(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static void invokeWithTwoObjects(Object a0, Object a1, Object a2, int selector) {
        throw absent();
    }

    public static Object loadConstant(int selector) {
        throw absent();
    }

    public static Object loadObject(int selector) {
        throw absent();
    }

    public static Object loadObject(Object a0, int selector) {
        throw absent();
    }

    public static Object lookup(Object a0, Object a1, int selector) {
        throw absent();
    }

    public static Object newInstance(int selector) {
        throw absent();
    }

    public static Object newInstanceWithInt(Object a0, int selector) {
        throw absent();
    }

    public static Object newObject(int selector) {
        throw absent();
    }

    public static Object objectValue(int selector) {
        throw absent();
    }

    public static Object query(Object a0, int selector) {
        throw absent();
    }

    public static int resolveInt(int selector) {
        throw absent();
    }

    public static Object resolveObject(int selector) {
        throw absent();
    }

    public static void setStaticField(Object a0, int selector) {
        throw absent();
    }

    public static boolean staticCharForBoolean(Object a0, int selector) {
        throw absent();
    }

    public static Object staticCharForObject(Object a0, int selector) {
        throw absent();
    }

    public static Object staticForInt(int selector) {
        throw absent();
    }

    public static Object staticForObject(int selector) {
        throw absent();
    }

    public static Object staticObject(int selector) {
        throw absent();
    }

    public static Object staticObjectWithBoolean(Object a0, int selector) {
        throw absent();
    }

    public static Object staticValue(int selector) {
        throw absent();
    }

}
