/*
 * Serializable base for annotation lookups used when setting up reading and writing; nearly every
 * method returns a neutral answer, such as null, an EMPTY setting, false or its own input
 * unchanged, so a subclass overrides only the lookups it supports. A few methods build on others:
 * findIgnoreSetting delegates to findIgnoreSettingByName, findGetterMarker and findSetterMarker
 * turn the boolean has-marker checks into TRUE or null for methods only, findCreatorMode gates
 * findDeclaredCreatorMode on hasCreatorAnnotation, and findInjectSetting wraps findInjectableId.
 * Only applyToWriter must be implemented.
 */
package app.serialization;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import annotations.AccessSetting;
import annotations.CreatorMode;
import annotations.FormatSetting;
import annotations.IgnoreSetting;
import annotations.IncludeSetting;
import annotations.InclusionSetting;
import annotations.InjectSetting;
import annotations.SetterSetting;

import builders.BuilderSettings;

import config.BaseConfig;

import helpers.PassiveIntrospector;

import introspect.AnnotatedItem;
import introspect.ClassInfo;
import introspect.IdentityInfo;
import introspect.MemberInfo;
import introspect.MethodInfo;
import introspect.VisibilityRules;

import meta.ClassDescriptor;

import output.OutputWriter;

import typeinfo.TypeHandlerBuilder;

import util.NameTransform;

public abstract class AnnotationInspector implements Serializable {
    /**
     * True for every inspector except PassiveIntrospector instances and their subclasses, since
     * instanceof also matches subclasses.
     */
    public boolean isJacksonAnnotated() {
        return !(this instanceof PassiveIntrospector);
    }

    /**
     * The only abstract hook, so every concrete inspector must decide how it configures the given
     * writer with the int argument.
     */
    public abstract void applyToWriter(OutputWriter writer, int i);

    /**
     * Does nothing by default, leaving the caller's list untouched.
     */
    public void addVirtualProperties(BaseConfig config, ClassInfo classInfo, ArrayList arrayList) {
    }

    /**
     * Both refine methods hand back the given type unchanged, so without an override the caller
     * keeps the type it passed in.
     */
    public ValueType refineReadType(BaseConfig config, AnnotatedItem item, ValueType type) {
        return type;
    }

    public ValueType refineWriteType(BaseConfig config, AnnotatedItem item, ValueType type) {
        return type;
    }

    /**
     * Returns the incoming rules unchanged, so without an override the caller's own visibility
     * rules apply.
     */
    public VisibilityRules findVisibilityRules(ClassInfo classInfo, VisibilityRules rules) {
        return rules;
    }

    public BuilderSettings findBuilderSettings(AnnotatedItem item) {
        return null;
    }

    public Object findWriteConverter(AnnotatedItem item) {
        return null;
    }

    /**
     * Returns the shared EMPTY setting rather than null, so this base never yields null here; the
     * format, ignore, include and inclusion lookups below follow the same pattern.
     */
    public SetterSetting findSetterSetting(AnnotatedItem item) {
        return SetterSetting.EMPTY;
    }

    public List findItemViews(AnnotatedItem item) {
        return null;
    }

    public String findTypeName(ClassInfo classInfo) {
        return null;
    }

    public TypeHandlerBuilder findClassTypeBuilder(ValueType type, BaseConfig config, ClassInfo classInfo) {
        return null;
    }

    public NameTransform findNameTransform(MemberInfo member) {
        return null;
    }

    public Object findInstantiator(ClassInfo classInfo) {
        return null;
    }

    public Object findContentReader(AnnotatedItem item) {
        return null;
    }

    public Object findContentWriter(AnnotatedItem item) {
        return null;
    }

    public CreatorMode findDeclaredCreatorMode(AnnotatedItem item) {
        return null;
    }

    public Enum findDefaultEnumConstant(Class cls) {
        return null;
    }

    public Object findReadConverter(MemberInfo member) {
        return null;
    }

    public Object findReader(AnnotatedItem item) {
        return null;
    }

    public Object findKeyReader(AnnotatedItem item) {
        return null;
    }

    /**
     * No-op, so the alias array passed in is left exactly as the caller filled it.
     */
    public void collectEnumAliases(Class cls, Enum[] enumArr, String[][] strArr) {
    }

    /**
     * Returns strArr itself, the same array instance, with no names replaced.
     */
    public String[] findEnumNames(Class cls, Enum[] enumArr, String[] strArr) {
        return strArr;
    }

    public Object findKeyWriter(AnnotatedItem item) {
        return null;
    }

    public FormatSetting findFormatSetting(AnnotatedItem item) {
        return FormatSetting.EMPTY;
    }

    public void inspectMember(MemberInfo member) {
    }

    public InjectSetting findInjectSetting(MemberInfo member) {
        Object id = findInjectableId(member);
        if (id == null) {
            return null;
        }
        // An empty id counts as no id.
        if ("".equals(id)) {
            id = null;
        }
        // Worked cases: no id gives null, an id of "" gives InjectSetting.EMPTY, and an id "cache"
        // gives a new setting holding "cache" with a null second argument.
        return id == null ? InjectSetting.EMPTY : new InjectSetting(id, null);
    }

    public Object findInjectableId(MemberInfo member) {
        return null;
    }

    public Object findNullWriter(AnnotatedItem item) {
        return null;
    }

    public Object findWriter(AnnotatedItem item) {
        return null;
    }

    public Boolean findIdentityReferenceFlag(MemberInfo member) {
        return null;
    }

    public QualifiedName findWriteName(AnnotatedItem item) {
        return null;
    }

    public QualifiedName findWrapperName(MemberInfo member) {
        return null;
    }

    public Object findFilterId(ClassInfo classInfo) {
        return null;
    }

    public Object findNamingStrategy(AnnotatedItem item) {
        return null;
    }

    public IdentityInfo findIdentityInfo(AnnotatedItem item) {
        return null;
    }

    /**
     * Returns the given identity info unchanged, so by default refining is a pass-through.
     */
    public IdentityInfo refineIdentityInfo(AnnotatedItem item, IdentityInfo info) {
        return info;
    }

    public Class findBuilderClass(ClassInfo classInfo) {
        return null;
    }

    public ClassDescriptor findClassMetadata(ClassInfo classInfo) {
        return null;
    }

    public AccessSetting findAccessSetting(AnnotatedItem item) {
        return null;
    }

    public List findMemberAliases(MemberInfo member) {
        return null;
    }

    public TypeHandlerBuilder findContentTypeBuilder(BaseConfig config, MemberInfo member, ValueType type) {
        return null;
    }

    public String findImplicitName(AnnotatedItem item) {
        return null;
    }

    public String findDescription(AnnotatedItem item) {
        return null;
    }

    /**
     * Falls back to the name-based lookup, so overriding findIgnoreSettingByName alone changes the
     * results of both methods.
     */
    public IgnoreSetting findIgnoreSetting(AnnotatedItem item) {
        return findIgnoreSettingByName(item);
    }

    public IgnoreSetting findIgnoreSettingByName(AnnotatedItem item) {
        return IgnoreSetting.EMPTY;
    }

    public IncludeSetting findIncludeSetting(AnnotatedItem item) {
        return IncludeSetting.EMPTY;
    }

    public InclusionSetting findInclusionSetting(AnnotatedItem item) {
        return InclusionSetting.EMPTY;
    }

    public Integer findPropertyIndex(AnnotatedItem item) {
        return null;
    }

    public TypeHandlerBuilder findTypeBuilderForMember(BaseConfig config, MemberInfo member, ValueType type) {
        return null;
    }

    public PropertyReference findPropertyReference(MemberInfo member) {
        return null;
    }

    public QualifiedName findRootName(ClassInfo classInfo) {
        return null;
    }

    public Object findMemberConverter(MemberInfo member) {
        return null;
    }

    public Object findItemConverter(AnnotatedItem item) {
        return null;
    }

    public String[] findPropertyOrder(ClassInfo classInfo) {
        return null;
    }

    public Boolean findStaticTypingFlag(AnnotatedItem item) {
        return null;
    }

    public Class[] findViews(AnnotatedItem item) {
        return null;
    }

    /**
     * Yields TRUE only when the member is a MethodInfo and hasGetterMarker accepts it; otherwise
     * null, never FALSE, so fields and other members always get null.
     */
    public Boolean findGetterMarker(MemberInfo member) {
        if ((member instanceof MethodInfo) && hasGetterMarker((MethodInfo) member)) {
            return Boolean.TRUE;
        }
        return null;
    }

    public boolean hasGetterMarker(MethodInfo method) {
        return false;
    }

    /**
     * Three outcomes: null when no creator annotation is present, CreatorMode.DEFAULT when one is
     * present but no mode is declared, otherwise the declared mode. Because this base's
     * hasCreatorAnnotation returns false, the result stays null unless a subclass overrides it.
     */
    public CreatorMode findCreatorMode(BaseConfig config, AnnotatedItem item) {
        if (!hasCreatorAnnotation(item)) {
            return null;
        }
        CreatorMode mode = findDeclaredCreatorMode(item);
        if (mode == null) {
            return CreatorMode.DEFAULT;
        }
        return mode;
    }

    public Boolean findAnySetterMarker(MemberInfo member) {
        return null;
    }

    public Boolean findValueMarker(MemberInfo member) {
        return null;
    }

    /**
     * Same shape as findGetterMarker: TRUE only for a MethodInfo accepted by hasSetterMarker, null
     * in every other case.
     */
    public Boolean findSetterMarker(MemberInfo member) {
        if ((member instanceof MethodInfo) && hasSetterMarker((MethodInfo) member)) {
            return Boolean.TRUE;
        }
        return null;
    }

    public boolean hasSetterMarker(MethodInfo method) {
        return false;
    }

    public boolean hasCreatorAnnotation(AnnotatedItem item) {
        return false;
    }

    public boolean hasIgnoreMarker(MemberInfo member) {
        return false;
    }

    public Boolean findUnwrapMarker(MemberInfo member) {
        return null;
    }

    public boolean isBundleAnnotation(Annotation annotation) {
        return false;
    }

    public Boolean findIgnoreUnknownFlag(ClassInfo classInfo) {
        return null;
    }

    public Boolean findMergeMarker(MemberInfo member) {
        return null;
    }

    /**
     * Returns null, so this base picks neither of the two conflicting setters.
     */
    public MethodInfo resolveSetterConflict(MethodInfo first, MethodInfo second) {
        return null;
    }
}
