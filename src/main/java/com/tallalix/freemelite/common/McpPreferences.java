package com.tallalix.freemelite.common;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class McpPreferences extends
        GeneratedMessageLite<McpPreferences, McpPreferences.PreferencesBuilder> implements
        MessageLiteOrBuilder {
    public static final int ACTIVE_FIELD_NUMBER = 1;
    private static final McpPreferences DEFAULT_INSTANCE;
    private static volatile Parser<McpPreferences> PARSER;
    private Internal.ProtobufList<String> active_;

    static {
        McpPreferences mcpPreference = new McpPreferences();
        DEFAULT_INSTANCE = mcpPreference;
        GeneratedMessageLite.registerDefaultInstance(McpPreferences.class, mcpPreference);
    }

    private void addActive(String value) {
        value.getClass();
        ensureActiveIsMutable();
        this.active_.add(value);
    }

    private void addActiveBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureActiveIsMutable();
        this.active_.add(byteString.toStringUtf8());
    }

    private void addAllActive(Iterable<String> iterable) {
        ensureActiveIsMutable();
        AbstractMessageLite.addAll(iterable, this.active_);
    }

    private void clearActive() {
        this.active_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureActiveIsMutable() {
        Internal.ProtobufList<String> protobufList = this.active_;
        if (!protobufList.isModifiable()) {
            this.active_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static McpPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PreferencesBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static McpPreferences parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static McpPreferences parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static McpPreferences parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static McpPreferences parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static McpPreferences parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static McpPreferences parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static Parser<McpPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PreferencesBuilder newBuilder(McpPreferences mcpPreferences) {
        return DEFAULT_INSTANCE.createBuilder(mcpPreferences);
    }

    public static McpPreferences parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static McpPreferences parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static McpPreferences parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static McpPreferences parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static McpPreferences parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    public static McpPreferences parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new McpPreferences();
            case NEW_BUILDER:
                return new PreferencesBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a", new Object[]{"active_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<McpPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (McpPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getActive(int i) {
        return this.active_.get(i);
    }

    public ByteString getActiveBytes(int i) {
        return ByteString.copyFromUtf8(this.active_.get(i));
    }

    public int getActiveCount() {
        return this.active_.size();
    }

    public List<String> getActiveList() {
        return this.active_;
    }

    private McpPreferences() {
        this.active_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void setActive(int i, String str) {
        str.getClass();
        ensureActiveIsMutable();
        this.active_.set(i, str);
    }

    public static final class PreferencesBuilder extends GeneratedMessageLite.Builder<McpPreferences, PreferencesBuilder> implements MessageLiteOrBuilder {
        public PreferencesBuilder() {
            super(McpPreferences.DEFAULT_INSTANCE);
        }

        public PreferencesBuilder addActive(String str) {
            copyOnWrite();
            ((McpPreferences) this.instance).addActive(str);
            return this;
        }

        public PreferencesBuilder addAllActive(Iterable<String> iterable) {
            copyOnWrite();
            ((McpPreferences) this.instance).addAllActive(iterable);
            return this;
        }

        public PreferencesBuilder clearActive() {
            copyOnWrite();
            ((McpPreferences) this.instance).clearActive();
            return this;
        }
    }
}
